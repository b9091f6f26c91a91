package unnamed;

/** Stand-in for the shrunk ad request and its builder ani.a; it carries nothing. */
public class ani {

	public static class a {

		public ani a() {
			return new ani();
		}
	}
}
