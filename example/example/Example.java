/*
 * Example: does the host's part (declares entities and saves a small calendar, project, milestone
 * template and two BOMs into the host stand-in) and prints what some of the library's helpers compute.
 * Run with: mvn -q compile exec:java
 */
package example;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.mmc.fmm.common.util.BOMUniqueUtil;
import kd.pmc.pmpd.common.util.MileStoneTplUtils;
import kd.pmc.pmpd.common.util.TimeResult;
import kd.pmc.pmts.common.util.DateCalUtils;

/**
 * Runs once from top to bottom: it registers entity metadata, saves the reference data that the
 * library helpers query, then prints what they compute. Later steps create objects of the entities
 * registered at the start.
 */
public class Example {

    /**
     * The pattern prints the date, the 24-hour time and the abbreviated weekday, so each printed
     * date shows whether it fell on a rest day of the calendar below. It formats in the default
     * time zone, the same zone date() uses.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm EEE");

    public static void main(String[] args) {
        // Each entity gets a table name and a field list, where "field:entity" declares a
        // reference and "name[...]" declares child rows, as used below for dateentry and
        // treeentryentity.
        EntityMetadataCache.register("bos_org", "t_org", "number,name");
        EntityMetadataCache.register("mpdm_calendar", "t_calendar", "number,startdate,enddate,dateentry[workdate,datetype]");
        EntityMetadataCache.register("pmpd_project", "t_project", "number,pjcale:mpdm_calendar,createorg:bos_org");
        EntityMetadataCache.register("pmpd_timeunit", "t_timeunit", "number,calrate");
        EntityMetadataCache.register("pmpd_milestonetpl", "t_milestonetpl",
                "number,treeentryentity[fronttaskid,posttaskid,planperiod,planbegin,planfinish,percent,postrelation,postdelay]");
        EntityMetadataCache.register("pdm_mftbom", "t_mftbom", "number,createorg:bos_org,materialid:bd_material,type:mpdm_bomtype,"
                + "version:mpdm_bomversion,newreplaceno,wbs:bd_wbs,auxproperty:bd_auxproperty,configuredcode:bd_configuredcode");
        EntityMetadataCache.register("bd_material", "t_material", "number,name");
        EntityMetadataCache.register("mpdm_bomtype", "t_bomtype", "number,name");

        DynamicObject org = newObject("bos_org", "number", "O01", "name", "Plant North");
        // Two weeks from Monday 2027-01-04; Saturdays and Sundays are rest days ("4").
        LocalDate first = LocalDate.of(2027, 1, 4);
        // enddate is first plus 13 days, 2027-01-17, which is the last of the 14 rows added below.
        DynamicObject calendar = newObject("mpdm_calendar", "number", "CAL", "startdate", date(first), "enddate", date(first.plusDays(13)));
        for (int i = 0; i < 14; i++) {
            DynamicObject day = calendar.getDynamicObjectCollection("dateentry").addNew();
            day.set("workdate", date(first.plusDays(i)));
            // getValue() numbers the days from Monday as 1 to Sunday as 7, so ">= 6" picks
            // Saturday and Sunday.
            day.set("datetype", first.plusDays(i).getDayOfWeek().getValue() >= 6 ? "4" : "1");
        }
        // A calrate of 86400 seconds makes one unit exactly one day.
        DynamicObject day = newObject("pmpd_timeunit", "number", "day", "calrate", 86400L);
        // The calendar and org are saved before the project that references them, and their
        // primary keys are read again at the calPeriondByCalendar call.
        SaveServiceHelper.save(org, calendar, day);
        DynamicObject project = newObject("pmpd_project", "number", "P01", "pjcale", calendar, "createorg", org);
        SaveServiceHelper.save(project);

        // Three nodes: 1 then 2 (finish-to-start), 2 then 3 (start-to-start, one day later).
        DynamicObject tpl = newObject("pmpd_milestonetpl", "number", "TPL");
        DynamicObjectCollection nodes = tpl.getDynamicObjectCollection("treeentryentity");
        // Front and post ids of 0 mark the two ends of the chain 1, 2, 3. addNode gives node 2's
        // start-to-start link (relation "3") a post delay of 1, and the other links a delay of 0.
        addNode(nodes, 1L, 0L, 2L, "2", "1");
        addNode(nodes, 2L, 1L, 3L, "3", "3");
        addNode(nodes, 3L, 2L, 0L, "1", null);
        // Begin is first plus 3 days, Thursday 2027-01-07, two days before the first rest day.
        Date begin = date(first.plusDays(3));
        System.out.println("Milestone plan from " + FORMAT.format(begin) + ", natural days / project calendar:");
        // Both helpers return a map keyed by node id, and the loop below reads it for ids 1 to 3.
        Map<Long, TimeResult> natural = MileStoneTplUtils.calTplTime(tpl, begin, new BigDecimal(30));
        Map<Long, TimeResult> working = MileStoneTplUtils.calTplTimeWithCalendar(tpl, begin, new BigDecimal(30), project);
        for (long id = 1; id <= 3; id++) {
            System.out.println("  node " + id + ": " + span(natural.get(id)) + "  /  " + span(working.get(id)));
        }
        // Measures from Monday 2027-01-04 to Monday 2027-01-11 in the day unit. The calendar and
        // org are passed by primary key rather than as objects.
        System.out.println("Duration " + first + " to " + first.plusDays(7) + " on the calendar: "
                + DateCalUtils.calPeriondByCalendar(date(first), date(first.plusDays(7)), day, (Long) calendar.getPkValue(), (Long) org.getPkValue())
                + " days");

        DynamicObject material = newObject("bd_material", "number", "M01", "name", "Gear");
        DynamicObject type = newObject("mpdm_bomtype", "number", "STD", "name", "Standard");
        SaveServiceHelper.save(material, type);
        // Only BOM-001 is saved. BOM-002 matches it in org, material, type and newreplaceno, and
        // leaves version, WBS and auxiliary property unset as BOM-001 does, so the save check is
        // expected to report BOM-001 as a duplicate.
        SaveServiceHelper.save(newObject("pdm_mftbom", "number", "BOM-001", "createorg", org, "materialid", material, "type", type, "newreplaceno", 0L));
        DynamicObject copy = newObject("pdm_mftbom", "number", "BOM-002", "createorg", org, "materialid", material, "type", type, "newreplaceno", 0L);
        System.out.println("Saving BOM-002: " + BOMUniqueUtil.bomUniqueCheck(copy, "save"));
    }

    /**
     * The arguments alternate field name and value. An odd count throws
     * ArrayIndexOutOfBoundsException on values[i + 1], and a non-String name throws
     * ClassCastException. The object is built but not saved here.
     */
    private static DynamicObject newObject(String entity, Object... values) {
        DynamicObject object = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < values.length; i += 2) {
            object.set((String) values[i], values[i + 1]);
        }
        return object;
    }

    /**
     * Fills one tree entry row: planbegin and planfinish are 0, percent is zero and the period is
     * parsed from text. The post delay is one only for relation "3", so a null relation gets zero.
     */
    private static void addNode(DynamicObjectCollection nodes, long id, long front, long post, String period, String relation) {
        DynamicObject node = nodes.addNew();
        node.set("id", id);
        node.set("fronttaskid", front);
        node.set("posttaskid", post);
        node.set("planperiod", new BigDecimal(period));
        node.set("planbegin", 0);
        node.set("planfinish", 0);
        node.set("percent", BigDecimal.ZERO);
        node.set("postrelation", relation);
        node.set("postdelay", "3".equals(relation) ? BigDecimal.ONE : BigDecimal.ZERO);
    }

    /**
     * Returns midnight of the day in the system default zone, the same zone FORMAT uses, so
     * printed times read 00:00.
     */
    private static Date date(LocalDate day) {
        return Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * Prints the begin and finish of one node. A null result throws NullPointerException here.
     */
    private static String span(TimeResult result) {
        return FORMAT.format(result.getBeginDate()) + " - " + FORMAT.format(result.getFinishDate());
    }
}
