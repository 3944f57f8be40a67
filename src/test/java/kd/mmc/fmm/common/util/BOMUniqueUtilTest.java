/*
 * Tests BOMUniqueUtil's BOM-level duplicate check, its detection of duplicate entry rows and their
 * messages, its version rule helpers and its parameter readers. setUp registers the metadata again
 * before each test. Each test saves what the helper under test queries and keeps the BOM or rows
 * under check unsaved unless they must count as existing data. In the expected duplicate message,
 * the matched fields are named as product code, BOM type, version, WBS, replace number and
 * auxiliary property, within the using org.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

class BOMUniqueUtilTest {

    /**
     * Metadata of pdm_mftbom as returned by the registration, passed to the message and field name
     * helpers that take entity metadata.
     */
    private MainEntityType bomType;

    @BeforeEach
    void setUp() {
        EntityMetadataCache.register("bos_org", "t_org", "number,name");
        EntityMetadataCache.register("bd_material", "t_material", "number");
        EntityMetadataCache.register("bd_materialmftinfo", "t_mftinfo", "masterid:bd_material");
        EntityMetadataCache.register("bd_bomversionrule_new", "t_rule", "number,entryentity[version]");
        EntityMetadataCache.register("mpdm_bomversion", "t_version", "number,bomversionrule:bd_bomversionrule_new");
        EntityMetadataCache.register("mpdm_bomtype", "t_bomtype", "number,isversion,versionrule:bd_bomversionrule_new");
        EntityMetadataCache.register("pdm_paramset", "t_paramset", "number,enable,status,value");
        EntityMetadataCache.register("bos_devportal_bizapp", "t_bizapp", "number,orgfunc");
        // Registers the BOM with an entry collection whose rows carry both a manufacturing-info
        // reference (entrymaterial) and a plain material reference (entrymaterialid).
        // buildErrorMessageInfo reads the component code from either one.
        bomType = EntityMetadataCache.register("pdm_mftbom", "t_mftbom", "number,createorg:bos_org,materialid:bd_material,"
                + "type:mpdm_bomtype,version:mpdm_bomversion,newreplaceno,wbs:bd_wbs,auxproperty:bd_auxproperty,"
                + "configuredcode:bd_configuredcode,entry[entrymaterial:bd_materialmftinfo,entrymaterialid:bd_material,"
                + "entryoperationnumber,entryvaliddate,entryinvaliddate,entryisreplace,entrynote]");
    }

    /**
     * Builds an object without saving it; saved adds the save for records the helpers must find by
     * query.
     */
    private static DynamicObject obj(String entity, Object... values) {
        DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < values.length; i += 2) {
            o.set((String) values[i], values[i + 1]);
        }
        return o;
    }

    private static DynamicObject saved(String entity, Object... values) {
        DynamicObject o = obj(entity, values);
        SaveServiceHelper.save(o);
        return o;
    }

    /**
     * Queries only the id column, so versionRule passes rows that hold nothing but the id and
     * still expects the exact rule object saved earlier.
     */
    private static DynamicObject byNumber(String entity, String number) {
        return QueryServiceHelper.queryOne(entity, "id", new QFilter[] {new QFilter("number", "=", number)});
    }

    @Test
    void bomUniqueCheck() {
        DynamicObject org = saved("bos_org", "number", "O1", "name", "Org1");
        DynamicObject mat = saved("bd_material", "number", "M1");
        DynamicObject type = saved("mpdm_bomtype", "number", "T1");
        DynamicObject first = saved("pdm_mftbom", "number", "B001", "createorg", org, "materialid", mat, "type", type,
                "newreplaceno", 0L);
        // B001 is already saved, and checking that same record returns "" rather than reporting
        // the record itself.
        assertEquals("", BOMUniqueUtil.bomUniqueCheck(first, "save"));

        // B002 differs only in number and stays unsaved, so B001 is the single duplicate reported.
        DynamicObject second = obj("pdm_mftbom", "number", "B002", "createorg", org, "materialid", mat, "type", type,
                "newreplaceno", 0L);
        String msg = "在使用组织“Org1”下存在“产品编码”、“BOM类型”、“版本号”、“WBS”、“替代号”、“辅助属性”相同的BOM数据“B001(Org1)”，%s失败。";
        // The operation key picks the verb in the message: save, submit in any letter case,
        // assign, and a generic word for any other key such as audit.
        assertEquals(String.format(msg, "保存"), BOMUniqueUtil.bomUniqueCheck(second, "save"));
        assertEquals(String.format(msg, "提交"), BOMUniqueUtil.bomUniqueCheck(second, "SUBMIT"));
        assertEquals(String.format(msg, "分配"), BOMUniqueUtil.bomUniqueCheck(second, "assign"));
        assertEquals(String.format(msg, "操作"), BOMUniqueUtil.bomUniqueCheck(second, "audit"));
        // A replace number of 5 against B001's 0 removes the match.
        second.set("newreplaceno", 5L);
        assertEquals("", BOMUniqueUtil.bomUniqueCheck(second, "save"));

        // A null BOM gives null, not "".
        assertNull(BOMUniqueUtil.bomUniqueCheck(null, "save"));
        // The fields are cleared cumulatively: the first pass clears only type and the last has
        // all three null. Each of these states returns null.
        for (String field : List.of("type", "materialid", "createorg")) {
            second.set(field, null);
            assertNull(BOMUniqueUtil.bomUniqueCheck(second, "save"), field);
        }
    }

    @Test
    void bomUniqueCheckSharedOrgs() {
        DynamicObject org = saved("bos_org", "number", "O1", "name", "Org1");
        DynamicObject shared = saved("bos_org", "number", "O2", "name", "Org2");
        DynamicObject mat = saved("bd_material", "number", "M1");
        DynamicObject type = saved("mpdm_bomtype", "number", "T1");
        saved("pdm_mftbom", "number", "B001", "createorg", org, "materialid", mat, "type", type, "newreplaceno", 0L);
        saved("pdm_mftbom", "number", "B002", "createorg", shared, "materialid", mat, "type", type, "newreplaceno", 0L);
        BaseDataServiceHelper.setSharedOrgs("pdm_mftbom", (Long) org.getPkValue(), List.of((Long) org.getPkValue(),
                (Long) shared.getPkValue()));
        DynamicObject bom = obj("pdm_mftbom", "createorg", org, "materialid", mat, "type", type, "newreplaceno", 0L);
        assertEquals("在使用组织“Org1”下存在“产品编码”、“BOM类型”、“版本号”、“WBS”、“替代号”、“辅助属性”相同的BOM数据“B001(Org1)、B002(Org2)”，提交失败。",
                BOMUniqueUtil.bomUniqueCheck(bom, "submit"));
    }

    @Test
    void repeatEntryValidate() {
        DynamicObject mat = saved("bd_material", "number", "M1");
        // The rows come from an unsaved BOM. All four share material, operation 0010 and note N,
        // and differ only in period and the replace flag.
        DynamicObjectCollection rows = obj("pdm_mftbom").getDynamicObjectCollection("entry");
        DynamicObject[] row = new DynamicObject[4];
        String[][] periods = {{"2024-01-01", "2024-01-10"}, {"2024-01-10", "2024-01-20"}, {"2024-02-01", "2024-02-10"},
                {"2024-01-01", "2024-01-10"}};
        for (int i = 0; i < row.length; i++) {
            row[i] = rows.addNew();
            row[i].set("entrymaterialid", mat);
            row[i].set("entryoperationnumber", "0010");
            row[i].set("entrynote", "N");
            row[i].set("entryvaliddate", periods[i][0]);
            row[i].set("entryinvaliddate", periods[i][1]);
        }
        // Row 3 repeats row 0's period but is marked as a replace row.
        row[3].set("entryisreplace", true);
        Map<String, List<DynamicObject>> seen = new HashMap<>();
        Map<String, String> ext = Map.of("entrynote", "newnote");

        // Call order matters because seen accumulates. Row 0 is recorded. Row 1 shares 2024-01-10
        // with row 0's period and returns row 0. Row 2 lies in February and is recorded under the
        // same key. Replace row 3 returns null.
        assertNull(BOMUniqueUtil.repeatEntryValidate("A,D", seen, row[0], ext));
        assertSame(row[0], BOMUniqueUtil.repeatEntryValidate("A,D", seen, row[1], ext));
        assertNull(BOMUniqueUtil.repeatEntryValidate("A,D", seen, row[2], ext));
        assertNull(BOMUniqueUtil.repeatEntryValidate("A,D", seen, row[3], ext));
        // Row 1, which was returned as a duplicate, and replace row 3 are not kept. The key joins
        // the material id, operation number, an empty part and the note with colons.
        assertEquals(Map.of(mat.getPkValue() + ":0010::N", List.of(row[0], row[2])), seen);
        // A reference field yields its primary key as text, and a field the row lacks yields "".
        assertEquals(String.valueOf(mat.getPkValue()), BOMUniqueUtil.getEntryFieldValue(row[0], "entrymaterialid"));
        assertEquals("", BOMUniqueUtil.getEntryFieldValue(row[0], "nofield"));
    }

    @Test
    void buildErrorMessageInfo() {
        DynamicObject row = obj("pdm_mftbom").getDynamicObjectCollection("entry").addNew();
        row.set("entrymaterialid", saved("bd_material", "number", "M1"));
        Map<String, String> ext = Map.of("entrynote", "newnote");

        // With dimensions "A,D", mode "B" and the ext map, the message names component code M1
        // from entrymaterialid and ends its field list with the ext key entrynote.
        assertEquals("组件编码M1在同一时间内存在“组件编码”、“工序号”、entrynote完全相同的多行分录。",
                BOMUniqueUtil.buildErrorMessageInfo("A,D", row, "B", bomType, ext));
        // Once entrymaterial is set, the code comes from its master material M2 instead of
        // entrymaterialid's M1.
        row.set("entrymaterial", saved("bd_materialmftinfo", "masterid", saved("bd_material", "number", "M2")));
        // Mode "C" puts a leading sentence before the same pattern, and "B,C,E" names three other
        // fields; with mode "A", the next assertion returns "".
        assertEquals("组件”重复性校验”为“严格控制”，不允许存在重复行，组件编码M2在同一时间内存在“版本号”、“辅助属性”、“配置号”完全相同的多行分录。",
                BOMUniqueUtil.buildErrorMessageInfo("B,C,E", row, "C", bomType, Map.of()));
        assertEquals("", BOMUniqueUtil.buildErrorMessageInfo("A", row, "A", bomType, ext));
        // Returns the map's value when the flag is true, and "" for null metadata with the flag
        // false.
        assertEquals("entrynote", BOMUniqueUtil.getExtFieldName(bomType, Map.of("x", "entrynote"), true));
        assertEquals("", BOMUniqueUtil.getExtFieldName(null, ext, false));
        // A blank dimension string gives null.
        assertNull(BOMUniqueUtil.getVerifyDimensionStr(" ", ""));
    }

    @Test
    void versionRule() {
        DynamicObject rule = saved("bd_bomversionrule_new", "number", "R1");
        DynamicObject other = saved("bd_bomversionrule_new", "number", "R2");
        // The type enables versions and names rule R1 as its rule.
        DynamicObject type = saved("mpdm_bomtype", "number", "T1", "isversion", true, "versionrule", rule);
        assertSame(rule, BOMUniqueUtil.getBomTypeDefVersionRule(byNumber("mpdm_bomtype", "T1")));
        // Changed only in memory: isversion false makes the helper return null even though
        // versionrule is still set.
        type.set("isversion", false);
        assertNull(BOMUniqueUtil.getBomTypeDefVersionRule(type));

        DynamicObject version = saved("mpdm_bomversion", "number", "V1", "bomversionrule", rule);
        assertTrue(BOMUniqueUtil.checkIsSameRule(rule, byNumber("mpdm_bomversion", "V1")));
        assertFalse(BOMUniqueUtil.checkIsSameRule(other, version));
        // A null rule counts as the same rule.
        assertTrue(BOMUniqueUtil.checkIsSameRule(null, version));
    }

    @Test
    void getRepValideMode() {
        // The parameter is stored under the id of the business app numbered "fmm".
        String appId = saved("bos_devportal_bizapp", "number", "fmm").getString("id");
        Long org = (Long) saved("bos_org", "number", "O1").getPkValue();
        Long otherOrg = (Long) saved("bos_org", "number", "O2").getPkValue();
        SystemParamServiceHelper.saveAppParameter(appId, org, Map.of("repvalidemode", Boolean.FALSE));
        // Org O1 reads back false as saved. O2 has no saved parameter and gets true.
        assertFalse(BOMUniqueUtil.getRepValideMode(org));
        assertTrue(BOMUniqueUtil.getRepValideMode(otherOrg));
        SystemParamServiceHelper.saveAppParameter(appId, org, Map.of("repvalidemode", Boolean.TRUE));
        // The test expects false for O1 even after TRUE is saved for it.
        assertFalse(BOMUniqueUtil.getRepValideMode(org));
    }

    @Test
    void paramExtUniqueFields() {
        // The helpers find this record by its number. It is enabled, has status "C" and holds JSON
        // mapping entrynote to newnote.
        DynamicObject param = saved("pdm_paramset", "number", "BatchModifyBOMAddUniqueField", "enable", "1",
                "status", "C", "value", "{\"entrynote\":\"newnote\"}");
        assertEquals(Map.of("entrynote", "newnote"), BOMUniqueUtil.getParamExtUniqueFields());
        param.set("value", "not json");
        // Each change is saved because the helpers read stored records, not this object.
        SaveServiceHelper.save(param);
        // A value that does not parse as JSON gives an empty map.
        assertEquals(Map.of(), BOMUniqueUtil.getParamExtUniqueFields());
        param.set("status", "A");
        SaveServiceHelper.save(param);
        // With status "A", the raw value reads as "" and the map is empty again.
        assertEquals("", BOMUniqueUtil.getStringParamValue("BatchModifyBOMAddUniqueField"));
        assertEquals(Map.of(), BOMUniqueUtil.getParamExtUniqueFields());
    }
}
