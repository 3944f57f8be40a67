/*
 * Tests EcoCommonHelper copying from an eco_src object to an eco_dst object, which are both
 * registered with the same FIELDS list. setUp saves a material and a tag. It then fills the source
 * with header values, a material reference, a tag multi-select, and one entry row that holds its
 * own tag multi-select and a sub-entry row. putHeadProperties must copy header data only, while
 * putAllProperties also appends entry rows. Both helpers take a set of keys to skip.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

class EcoCommonHelperTest {

    /**
     * Both entities use this list, so every source property has a target of the same name. memo,
     * marked with a tilde, and multilanguagetext are asserted to stay unset after either copy.
     */
    private static final String FIELDS = "number,~memo,multilanguagetext,name,material:bd_material,tags*bd_tag,"
            + "entry[qty,rtags*bd_tag,sub[lot]]";

    private DynamicObject src;
    private DynamicObject tag;

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("bd_material", "t_material", "number");
        EntityMetadataCache.register("bd_tag", "t_tag", "number");
        EntityMetadataCache.register("eco_src", "t_src", FIELDS);
        EntityMetadataCache.register("eco_dst", "t_dst", FIELDS);
        DynamicObject material = BusinessDataServiceHelper.newDynamicObject("bd_material");
        tag = BusinessDataServiceHelper.newDynamicObject("bd_tag");
        tag.set("number", "T1");
        // Saved so they have primary keys, which the copied references are compared by.
        SaveServiceHelper.save(material, tag);
        src = BusinessDataServiceHelper.newDynamicObject("eco_src");
        src.set("number", "E1");
        src.set("memo", "m");
        src.set("multilanguagetext", "x");
        src.set("name", "n");
        src.set("material", material);
        // A multi-select row holds the chosen object under fbasedataid.
        src.getDynamicObjectCollection("tags").addNew().set("fbasedataid", tag);
        DynamicObject row = src.getDynamicObjectCollection("entry").addNew();
        row.set("qty", 2);
        row.getDynamicObjectCollection("rtags").addNew().set("fbasedataid", tag);
        row.getDynamicObjectCollection("sub").addNew().set("lot", "L1");
    }

    @Test
    void putHeadProperties() {
        DynamicObject dst = BusinessDataServiceHelper.newDynamicObject("eco_dst");
        // name is in the skip set, so it stays null in dst.
        EcoCommonHelper.putHeadProperties(src, dst, Set.of("name"));

        assertEquals("E1", dst.get("number"));
        assertNull(dst.get("memo"));
        assertNull(dst.get("multilanguagetext"));
        assertNull(dst.get("name"));
        // The single material reference is carried over as the same instance.
        assertSame(src.get("material"), dst.get("material"));
        assertTrue(dst.getDynamicObjectCollection("entry").isEmpty());
        DynamicObjectCollection tags = dst.getDynamicObjectCollection("tags");
        // The tags collection is rebuilt on dst's own item type rather than reusing the rows of
        // src.
        assertSame(((MulBasedataProp) dst.getDynamicObjectType().getProperties().get("tags")).getItemType(),
                tags.getDynamicObjectType());
        DynamicObject copy = tags.get(0).getDynamicObject("fbasedataid");
        assertEquals(tag.getPkValue(), copy.getPkValue());
        // The copied tag keeps only its primary key, so number is null.
        assertNull(copy.get("number"));
        // The null element is dropped, which leaves one row for the single tag.
        assertEquals(1, EcoCommonHelper.getEntryMulBaseDataDyColl("eco_dst", Arrays.asList(tag, null), "tags", "bd_tag").size());
    }

    @Test
    void putAllProperties() {
        DynamicObject dst = BusinessDataServiceHelper.newDynamicObject("eco_dst");
        // An existing row shows that copied entries are appended after it, not put in its place.
        dst.getDynamicObjectCollection("entry").addNew();
        EcoCommonHelper.putAllProperties(src, dst, Set.of("lot"));

        assertEquals("E1", dst.get("number"));
        assertNull(dst.get("memo"));
        assertEquals(src.get("material_id"), dst.get("material_id"));
        assertEquals(tag.getPkValue(), dst.getDynamicObjectCollection("tags").get(0).getDynamicObject("fbasedataid").getPkValue());
        DynamicObjectCollection rows = dst.getDynamicObjectCollection("entry");
        assertEquals(2, rows.size());
        // The copied row is the second one, after the pre-existing blank row.
        assertEquals(2, rows.get(1).get("qty"));
        // a multi-select field of an entry row is rebuilt on the row's own type
        assertEquals(tag.getPkValue(), rows.get(1).getDynamicObjectCollection("rtags").get(0).getDynamicObject("fbasedataid").getPkValue());
        DynamicObjectCollection subs = rows.get(1).getDynamicObjectCollection("sub");
        assertEquals(1, subs.size());
        // lot is skipped, so the sub-entry row is copied without it.
        assertNull(subs.get(0).get("lot"));
    }
}
