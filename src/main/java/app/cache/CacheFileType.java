/*
 * File-type suffixes appended to cache file names; toString returns the bare extension.
 */
package app.cache;

public enum CacheFileType {

	JSON(".json"),
	ZIP(".zip"),
	GZIP(".gz");

	public final String extension;

	CacheFileType(String extension) {
		this.extension = extension;
	}

	@Override
	public final String toString() {
		return extension;
	}
}
