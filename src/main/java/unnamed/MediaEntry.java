package unnamed;

/** One media file found on storage. */
public class MediaEntry {

	public String path;

	public MediaEntry(String path) {
		this.path = path;
	}
}
