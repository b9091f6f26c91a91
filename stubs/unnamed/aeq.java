package unnamed;

/** Stand-in for the expandable button's listener: a(index) button tapped, a() expanded, b() collapsed. */
public interface aeq {

	void a(int index);

	void a();

	void b();
}
