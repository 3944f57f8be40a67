/*
 * Collects the string keys that code uses to read and write fields of the fmm_programe entity, so
 * callers name a field through a constant instead of repeating its literal. Keys come in sections:
 * head fields first, then the entryentity, activeentity, groupentity, stageentity, assignentry and
 * prestageentity rows. Each section starts with the key of the entry collection and is followed by
 * the keys of its row fields. The class holds no state and no methods, only compile-time string
 * constants, a few code values for owner, quantity and product types, and two arrays that name
 * sets of group-entry keys.
 */
package kd.mmc.fmm.common.util;

/**
 * Every string member is a compile-time constant, so Java copies its value into each class that
 * reads it; after changing a value, recompile every user of the constant, not just this class.
 */
public class ProgrameUnit {
	
	/**
	 * A field key only has meaning inside the section it is listed under, since several sections
	 * reuse the same plain values.
	 */
	public final static String ENTITY = "fmm_programe";
	public final static String HEAD_NUMBER = "number";
	public final static String HEAD_VERSION = "version";
	/**
	 * Keys ending in _id pair with the key of the same stem, as version and version_id; the pair
	 * exists only through that shared stem, so rename both values together.
	 */
	public final static String HEAD_VERSION_ID="version_id";
	public final static String HEAD_MATERIAL = "material";
	public final static String HEAD_MATERIAL_ID="material_id";
	public final static String HEAD_BASEUNIT = "baseunit";
	public final static String HEAD_YIELDRATE = "yieldrate";
	public final static String HEAD_EXPANDCONFIG ="expandconfig";
	public final static String HEAD_EXPANDCONFIG_ID="expandconfig_id";
	public final static String HEAD_PROROUTE = "proroute";
	public final static String HEAD_AUXPRO = "auxpro";
	public final static String HEAD_AUXPRO_ID = "auxpro_id";
	public final static String HEAD_CREATEORG = "createorg";
	public final static String HEAD_CREATEORG_ID = "createorg_id";
	public final static String HEAD_BOM = "bom";
	public final static String HEAD_BOM_ID = "bom_id";
	/**
	 * The head key is prorate, while the group entry has its own distinct key, entryprorate, under
	 * GROUPENTRY_PRORATE, so the two constants cannot be swapped.
	 */
	public final static String HEAD_PRORATE = "prorate";
	
	/**
	 * ENTRYENTITY_ID and ENTRYENTITY_SEQ hold the plain values id and seq, the same strings as
	 * GROUPENTRY_ID, GROUPENTRY_ENTRYSEQ and STAGEENTRY_ID. Which row one of them reaches
	 * therefore depends entirely on which entry collection the caller is reading.
	 */
	public final static String ENTRYENTITY = "entryentity";
	public final static String ENTRYENTITY_ID="id";
	public final static String ENTRYENTITY_SEQ = "seq";
	public final static String ENTRYENTITY_PROCESSNO = "processno";
	public final static String ENTRYENTITY_PARENTPROCESSNO = "parentprocessno";
	public final static String ENTRYENTITY_PROSTATGE = "prostatge";
	public final static String ENTRYENTITY_PROSTATGEDESC = "prostatgedesc";
	public final static String ENTRYENTITY_WORKCENTER = "workcenter";
	public final static String ENTRYENTITY_PROBASEUNIT = "probaseunit";
	public final static String ENTRYENTITY_PROBASEQTY = "probaseqty";
	public final static String ENTRYENTITY_COUNT = "count";
	public final static String ENTRYENTITY_PROUNIT = "prounit";
	public final static String ENTRYENTITY_ISSTAGE = "isstage";
	public final static String ENTRYENTITY_MILESTONE = "milestone";
	public final static String ENTRYENTITY_STOREPOINT = "storepoint";
	public final static String ENTRYENTITY_PROCTRLSTRATEGY = "proctrlstrategy";
	/**
	 * Entry rows use validate and invalidate, while group rows use entryvaliddate and
	 * entryinvaliddate; the values differ, so validity constants must come from the section being
	 * read.
	 */
	public final static String ENTRYENTITY_VALIDATE="validate";
	public final static String ENTRYENTITY_INVALIDATE="invalidate";
	
	public final static String ACTIVEENTITY = "activeentity";
	public final static String ACTIVEENTITY_ACTIVENUM = "activenum";
	public final static String ACTIVEENTITY_ACTIVEUNIT = "activeunit";
	public final static String ACTIVEENTITY_BASICQTY = "basicqty";
	public final static String ACTIVEENTITY_ACTIVEFORMULA = "activeformula";
	public final static String ACTIVEENTITY_ACTIVEREPORTFORMULA = "activereportformula";
	public final static String ACTIVEENTITY_RESOUCE = "resouce";
	
	/**
	 * The constant is named GROUPENTRY but its value is groupentity; rows are looked up by the
	 * value, so the difference in naming has no effect at runtime.
	 */
	public final static String GROUPENTRY = "groupentity";
	public final static String GROUPENTRY_ID = "id";
	public final static String GROUPENTRY_PRODTYPE ="prodtype";
	public final static String GROUPENTRY_INVESTPRODUCT ="investproduct";
	public final static String GROUPENTRY_ENTRYSEQ ="seq";
	public final static String GROUPENTRY_ENTRYMATERIAL ="entrymaterial";
	public final static String GROUPENTRY_ENTRYMATERIAL_ID ="entrymaterial_id";
	public final static String GROUPENTRY_ENTRYMATERIALATTR ="entrymaterialattr";
	public final static String GROUPENTRY_ENTRYDESC ="entrydesc";
	public final static String GROUPENTRY_ENTRYAUXPROPERTY ="entryauxproperty";
	public final static String GROUPENTRY_ENTRYAUXPROPERTY_ID ="entryauxproperty_id";
	public final static String GROUPENTRY_ENTRYVERSION ="entryversion";
	public final static String GROUPENTRY_ENTRYVERSION_ID ="entryversion_id";
	public final static String GROUPENTRY_ENTRYUNIT ="entryunit";
	public final static String GROUPENTRY_ENTRYUNIT_ID ="entryunit_id";
	public final static String GROUPENTRY_ENTRYPRONO = "entryprono";
	public final static String GROUPENTRY_PRODSTAGE = "prodstage";
	public final static String GROUPENTRY_GROUPSTATGEDESC = "groupstatgedesc";
	public final static String GROUPENTRY_STAGE = "stage";
	public final static String GROUPENTRY_ENTRYQTYTYPE ="entryqtytype";
	public final static String GROUPENTRY_TOBEASSIGNRATE ="tobeassignrate";
	public final static String GROUPENTRY_ASSIGNRATE = "assignrate";	
	public final static String GROUPENTRY_FIXSCRAP ="fixscrap";
	public final static String GROUPENTRY_SCRAPRATE = "scraprate";
	/**
	 * Quantities here come as numerator and denominator key pairs (assign, entryqty and qty);
	 * reading one ratio needs both keys of its pair, and renaming one half means renaming the
	 * other.
	 */
	public final static String GROUPENTRY_ASSIGNNUMERATOR ="assignnumerator";
	public final static String GROUPENTRY_ASSIGNDENOMINATOR = "assigndenominator";
	public final static String GROUPENTRY_ENTRYQTYNUMERATOR = "entryqtynumerator";
	public final static String  GROUPENTRY_ENTRYQTYDENOMINATOR = "entryqtydenominator";
	public final static String  GROUPENTRY_QTYNUMERATOR ="qtynumerator";
	public final static String  GROUPENTRY_QTYDENOMINATOR = "qtydenominator";
	public final static String GROUPENTRY_PRORATE = "entryprorate";
	public final static String GROUPENTRY_UNASSIGNPRORATE ="unassignentryprorate";
	public final static String GROUPENTRY_ASSIGNPRORATE = "assignentryprorate";
	public final static String GROUPENTRY_GROUPID = "groupid";
	public final static String GROUPENTRY_ENTRYVALIDDATE = "entryvaliddate";
	public final static String GROUPENTRY_ENTRYINVALIDDATE = "entryinvaliddate";
	public final static String GROUPENTRY_GROUPECNNO = "groupecnno";
	public final static String GROUPENTRY_CHILDBOM = "childbom";
	public final static String GROUPENTRY_CHILDBOM_ID = "childbom_id";
	public final static String GROUPENTRY_BOMENTRYID = "bomentryid";
	public final static String GROUPENTRY_PARENTMAT = "parentmat";
	public final static String GROUPENTRY_PARENTMAT_ID = "parentmat_id";
	public final static String GROUPENTRY_PARENTMATNO = "parentmatno";
	public final static String GROUPENTRY_ENTRYISJUMPLEVEL ="entryisjumplevel";
	public final static String GROUPENTRY_ENTRYOWNERTYPE = "entryownertype";
	public final static String GROUPENTRY_ENTRYOWNER = "entryowner";
	public final static String GROUPENTRY_ENTRYISSUEMODE = "entryissuemode";
	public final static String GROUPENTRY_ENTRYISBACKFLUSH = "entryisbackflush";
	public final static String GROUPENTRY_ENTRYSUPPLYORG = "entrysupplyorg";
	public final static String GROUPENTRY_ENTRYSUPPLYORG_ID = "entrysupplyorg_id";
	public final static String GROUPENTRY_ENTRYISSTOCKALLOC = "entryisstockalloc";
	public final static String GROUPENTRY_ENTRYWAREHOUSE ="entrywarehouse";
	public final static String GROUPENTRY_ENTRYWAREHOUSE_ID ="entrywarehouse_id";
	public final static String GROUPENTRY_ENTRYLOCATION ="entrylocation";
	public final static String GROUPENTRY_ENTRYLOCATION_ID ="entrylocation_id";
	public final static String GROUPENTRY_ENTRYOUTORG ="entryoutorg";
	public final static String GROUPENTRY_ENTRYOUTORG_ID ="entryoutorg_id";
	public final static String GROUPENTRY_ENTRYOUTWAREHOUSE ="entryoutwarehouse";
	public final static String GROUPENTRY_ENTRYOUTWAREHOUSE_ID ="entryoutwarehouse_id";
	public final static String GROUPENTRY_ENTRYOUTLOCATION ="entryoutlocation";
	public final static String GROUPENTRY_ENTRYOUTLOCATION_ID ="entryoutlocation_id";
	/**
	 * These constant names carry an ENTRY, ENTRYP or ENTRYC part that their values lack: the
	 * values are proentryid, createtype, sourceid, pgroupid and cgroupid. Search by value, not by
	 * constant name, when tracing where these fields are used.
	 */
	public final static String GROUPENTRY_ENTRYPROENTRYID = "proentryid";
	public final static String GROUPENTRY_ENTRYPCREATETYPE = "createtype";
	public final static String GROUPENTRY_ENTRYPSOURCEID = "sourceid";
	public final static String GROUPENTRY_ENTRYPPGROUPID = "pgroupid";
	public final static String GROUPENTRY_ENTRYCPGROUPID = "cgroupid";
	public final static String GROUPENTRY_ENTRYREPLACEPLAN = "entryreplaceplan";
	public final static String GROUPENTRY_ENTRYREPLACEPLAN_ID = "entryreplaceplan_id";
	/**
	 * From here to the end of the group section are exactly the eleven keys that
	 * SYS_FIELDS_GROUP_ENTRY holds and NO_REPLACE_SYS_FIELDS_GROUP_ENTRY leaves out;
	 * entryreplaceplan above is in both arrays, and entryreplaceplan_id is in neither.
	 */
	public final static String GROUPENTRY_ENTRYREPLACESTRA = "entryreplacestra";
	public final static String GROUPENTRY_ENTRYREPLACEMETHOD = "entryreplacemethod";
	public final static String GROUPENTRY_REPPRIORITY ="reppriority";
	public final static String GROUPENTRY_ENTRYREPBYNUM = "entryrepbynum";
	public final static String GROUPENTRY_ENTRYISREPLACE = "entryisreplace";
	public final static String GROUPENTRY_ENTRYGROUPREPCLASS ="entrygrouprepclass";
	public final static String GROUPENTRY_ENTRYKITTINGREPCLASS ="entrykittingrepclass";
	public final static String GROUPENTRY_ENTRYBYRATIO ="entrybyratio";
	public final static String GROUPENTRY_ENTRYREPLACERATIO ="entryreplaceratio";
	public final static String GROUPENTRY_ENTRYREPLACEGROUP ="entryreplacegroup";
	public final static String GROUPENTRY_ENTRYISREPLACEPLANMM ="entryisreplaceplanmm";
	
	/**
	 * Stage rows keep an assign, an assigned and a total numerator and denominator pair side by
	 * side, with the same three-way split for fixed scrap.
	 */
	public final static String STAGEENTRY = "stageentity";
	public final static String STAGEENTRY_ID = "id";
	public final static String STAGEENTRY_BATCHSTARTQTY = "batchstartqty";
	public final static String STAGEENTRY_BATCHENDQTY = "batchendqty";
	public final static String STAGEENTRY_ISSTAGEFIX = "isstagefix";
	public final static String STAGEENTRY_ASSIGNSTAGENUMERATOR = "assignstagenumerator";
	public final static String STAGEENTRY_ASSGINSTAGEDENOMINATOR = "assginstagedenominator";
	public final static String STAGEENTRY_ASSIGNEDSTAGENUMERATOR = "assignedstagenumerator";
	public final static String STAGEENTRY_ASSGINEDSTAGEDENOMINATOR = "assginedstagedenominator";
	public final static String STAGEENTRY_STAGENUMERATOR = "stagenumerator";
	public final static String STAGEENTRY_STAGEDENOMINATOR = "stagedenominator";
	public final static String STAGEENTRY_ASSGINSTAGEFIXSCRAP = "assginstagefixscrap";
	public final static String STAGEENTRY_ASSGINEDSTAGEFIXSCRAP = "assginedstagefixscrap";
	public final static String STAGEENTRY_STAGEFIXSCRAP = "stagefixscrap";
	public final static String STAGEENTRY_STAGESCRAPRATE = "stagescraprate";
	public final static String STAGEENTRY_STAGESOURCEID = "stagesourceid";
	public final static String STAGEENTRY_STAGETYPE = "stagetype";
	
	/**
	 * Most keys here put a pre prefix on a group-entry stem, such as preentrymaterial beside
	 * entrymaterial and pregroupid beside groupid, so renaming a group-entry field usually means
	 * checking its pre counterpart here.
	 */
	public final static String ASSIGNENTRY = "assignentry";
	public final static String ASSIGNENTRY_PREPRODTYPE ="preprodtype";
	public final static String ASSIGNENTRY_PREENTRYMATERIAL ="preentrymaterial";
	public final static String ASSIGNENTRY_PREENTRYMATERIALNAME ="preentrymaterialname";
	public final static String ASSIGNENTRY_PREENTRYDESC ="preentrydesc";
	public final static String ASSIGNENTRY_PREENTRYAUXPROPERTY ="preentryauxproperty";
	public final static String ASSIGNENTRY_PREENTRYQTYTYPE ="preentryqtytype";
	public final static String ASSIGNENTRY_PREENTRYVERSION ="preentryversion";
	public final static String ASSIGNENTRY_PREPROCESSNO = "preprocessno";
	public final static String ASSIGNENTRY_PREPROSTATGE = "preprostatge";
	public final static String ASSIGNENTRY_PREPROSTATGEDESC ="preprostatgedesc";
	public final static String ASSIGNENTRY_PREISSTAGE ="preisstage";
	public final static String ASSIGNENTRY_PREENTRYUNIT ="preentryunit";
	/**
	 * These values are preassinqtynum and preassignqtydemo, while the prestage constants
	 * PREASSIGNQTYNUM and PREASSIGNQTYDOME hold preassignqtynum and preassignqtydome. All four
	 * strings differ, so each section must use its own constant.
	 */
	public final static String ASSIGNENTRY_PREASSINQTYNUM ="preassinqtynum";
	public final static String ASSIGNENTRY_PREASSIGNQTYDEMO ="preassignqtydemo";
	public final static String ASSIGNENTRY_PREASSIGNFIXSCRAP ="preassignfixscrap";
	public final static String ASSIGNENTRY_PREASSIGNPRORATE ="preassignprorate";
	public final static String ASSIGNENTRY_PRESCRAPRATE = "prescraprate";
	public final static String ASSIGNENTRY_OUTPUTQTY = "outputqty";
	public final static String ASSIGNENTRY_OUTPUTFIXSCRAP= "outputfixscrap";
	public final static String ASSIGNENTRY_OUTASSIGNPRORATE = "outassignprorate";
	public final static String ASSIGNENTRY_PREGROUPID = "pregroupid";
	public final static String ASSIGNENTRY_PREPROENTRYID = "preproentryid";
	public final static String ASSIGNENTRY_PREENTRYISJUMPLEVEL = "preentryisjumplevel";
	public final static String ASSIGNENTRY_PREPGROUPID = "prepgroupid";
	public final static String ASSIGNENTRY_PRECGROUPID = "precgroupid";
	public final static String ASSIGNENTRY_PREGROUPSEQ = "pregroupseq";
	public final static String ASSIGNENTRY_PRESOURCEID = "presourceid";
	public final static String ASSIGNENTRY_MATENTRYID = "matentryid";
	
	/**
	 * Besides pre-prefixed stage stems, this section adds unassignstageqty and
	 * unassignstagefixscrap, which have no counterpart among the stage-entry keys.
	 */
	public final static String PRESTAGEENTITY = "prestageentity";
	public final static String PRESTAGEENTITY_PREBATCHSTARTQTY = "prebatchstartqty";
	public final static String PRESTAGEENTITY_PREBATCHENDQTY = "prebatchendqty";
	public final static String PRESTAGEENTITY_PREISSTAGEFIX = "preisstagefix";
	public final static String PRESTAGEENTITY_PREASSIGNSTAGENUM = "preassignstagenum";
	public final static String PRESTAGEENTITY_PREASSGINSTAGEDENO = "preassginstagedeno";
	public final static String PRESTAGEENTITY_PREASSIGNQTYNUM = "preassignqtynum";
	public final static String PRESTAGEENTITY_PREASSIGNQTYDOME = "preassignqtydome";
	public final static String PRESTAGEENTITY_PREASSGINSTAGEFIXSCRAP ="preassginstagefixscrap";
	public final static String PRESTAGEENTITY_PRESTAGESCRAPRATE = "prestagescraprate";
	public final static String PRESTAGEENTITY_UNASSIGNSTAGEQTY ="unassignstageqty";
	public final static String PRESTAGEENTITY_UNASSIGNSTAGEFIXSCRAP = "unassignstagefixscrap";
	
	/**
	 * The owner-type values are lowercase underscore keys in the same form as ENTITY, not
	 * one-letter codes like the quantity and product types below.
	 */
	public final static String OWNERTYPE_ORG = "bos_org";
	public final static String OWNERTYPE_SUPPLIER = "bd_supplier";
	public final static String OWNERTYPE_CUSTOMER = "bd_customer";
	
	/**
	 * The product-type codes below reuse the letters A, B and C. A bare letter therefore does not
	 * say which set it belongs to, and must only be compared with constants of the set that
	 * matches the field being read.
	 */
	public static final String QTYTYPE_VARIABLE = "A";
	public static final String QTYTYPE_FIXED = "B";
	public static final String QTYTYPE_STAGE = "C";
	
	/**
	 * D appears only among product types; the quantity types stop at C.
	 */
	public static  final String PRODTYPE_COPRODUCT = "A";
	public static  final String PRODTYPE_BYPRODUCT = "B";
	public static  final String PRODTYPE_INTERMEDIATE = "C";
	public static  final String PRODTYPE_MATERIALS = "D";
	
	/**
	 * 忽略值变更监听的标识
	 */
	public static final String KEY_CHANGELISTTENER = "isIgnoreChangeListener";
	
	/**
	 * Eighteen group-entry keys treated as one named set. The first seven elements, in the same
	 * order, are the whole of NO_REPLACE_SYS_FIELDS_GROUP_ENTRY, and the other eleven are the
	 * replace keys declared last in the group section.
	 */
	public static final String[] SYS_FIELDS_GROUP_ENTRY = new String[] { 
			GROUPENTRY_PARENTMAT, GROUPENTRY_BOMENTRYID, GROUPENTRY_PARENTMATNO, GROUPENTRY_ENTRYPPGROUPID, 
			GROUPENTRY_ENTRYCPGROUPID, GROUPENTRY_CHILDBOM, GROUPENTRY_ENTRYREPLACEPLAN, 
			GROUPENTRY_ENTRYREPLACESTRA, GROUPENTRY_ENTRYREPLACEMETHOD, GROUPENTRY_REPPRIORITY, 
			GROUPENTRY_ENTRYREPBYNUM, GROUPENTRY_ENTRYISREPLACE, GROUPENTRY_ENTRYGROUPREPCLASS, 
			GROUPENTRY_ENTRYKITTINGREPCLASS, GROUPENTRY_ENTRYBYRATIO, GROUPENTRY_ENTRYREPLACERATIO, 
			GROUPENTRY_ENTRYREPLACEGROUP, GROUPENTRY_ENTRYISREPLACEPLANMM };
	
	/**
	 * A seven-key subset that stops at entryreplaceplan. A caller choosing this array over
	 * SYS_FIELDS_GROUP_ENTRY drops the eleven other replace keys, from entryreplacestra through
	 * entryisreplaceplanmm, while still covering the parent, BOM and group-id fields.
	 */
	public static final String[] NO_REPLACE_SYS_FIELDS_GROUP_ENTRY = new String[] { 
			GROUPENTRY_PARENTMAT, GROUPENTRY_BOMENTRYID, GROUPENTRY_PARENTMATNO, GROUPENTRY_ENTRYPPGROUPID, 
			GROUPENTRY_ENTRYCPGROUPID, GROUPENTRY_CHILDBOM, GROUPENTRY_ENTRYREPLACEPLAN };
}
