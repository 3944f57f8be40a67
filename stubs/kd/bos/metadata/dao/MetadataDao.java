/* Stand-in for the host platform: the store of form metadata, by id and by number. */
package kd.bos.metadata.dao;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.id.ID;
import kd.bos.metadata.form.FormMetadata;

/** Only form metadata is kept, so the category is always Form. */
public class MetadataDao {

    private static final Map<String, String> IDS_BY_NUMBER = new ConcurrentHashMap<>();
    private static final Map<String, FormMetadata> METAS_BY_ID = new ConcurrentHashMap<>();

    private MetadataDao() {
    }

    /** Returns the id of the form with that number, or null when none was saved. */
    public static String getIdByNumber(String number, MetaCategory category) {
        return number == null ? null : IDS_BY_NUMBER.get(number);
    }

    /** Returns the saved metadata of that id, or null for a null or unknown id. */
    public static Object readRuntimeMeta(String id, MetaCategory category) {
        return id == null ? null : METAS_BY_ID.get(id);
    }

    /** Saves the form under its number, giving it a new id when it has none. */
    public static void save(FormMetadata meta) {
        if (meta.getNumber() == null) {
            throw new IllegalArgumentException("Form metadata needs a number");
        }
        if (meta.getId() == null) {
            meta.setId(String.valueOf(ID.genLongId()));
        }
        METAS_BY_ID.put(meta.getId(), meta);
        IDS_BY_NUMBER.put(meta.getNumber(), meta.getId());
    }
}
