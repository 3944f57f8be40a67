/*
 * Hands out long IDs from batches fetched with DB.genGlobalLongIds and refills when a batch is
 * used up; gen keeps one instance in ThreadCache under a fixed key.
 */
package kd.mmc.fmm.common.util;

import kd.bos.cache.ThreadCache;
import kd.bos.db.DB;

public class IDGenerator {

	private static final int DEFAULT_SIZE = 10;

	private final int size;
	private int index;

	private long[] ids;

	public static long gen(){

		IDGenerator idGenerator = (IDGenerator) ThreadCache.get("MMC.IDGenerator", () -> new IDGenerator(DEFAULT_SIZE));
		return idGenerator.next();
	}

	public IDGenerator(int size) {
		this.size = size;
		generate();
	}

	public long next() {
		if (!hasNext()) {
			generate();
		}
		// With size 10, the eleventh call finds index at 10, fetches a new batch and returns its
		// first id.
		return ids[index++];
	}

	private void generate() {
		index = 0;
		ids = DB.genGlobalLongIds(size);
	}

	private boolean hasNext() {
		return index < size;
	}
}
