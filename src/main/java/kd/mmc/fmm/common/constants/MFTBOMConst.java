/*
 * Collects the string keys the BOM code uses for forms, fields, entry rows, tab pages, toolbar
 * items and operations, along with a set of deprecated shared lookup maps. Every member is static,
 * and the class holds no logic and cannot be instantiated. Many keys repeat or extend one another,
 * such as base keys and their suffixed variants. A change to one value may therefore need matching
 * changes elsewhere.
 */
package kd.mmc.fmm.common.constants;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MFTBOMConst {
	/**
	 * The private constructor stops instantiation; reach the constants through the class name.
	 */
	private MFTBOMConst() {
	}

	/**
	 * The same value "pdm_mftbom" is also held by QueryConditionConst.PDM_MFTBOM, so both must
	 * change together to stay in step.
	 */
	public static final String MFTBOM_ENTITY = "pdm_mftbom";//物料清单(标准)单据
	public final static String BOMTYPE_ENTITY = "mpdm_bomtype";
	public static final String ACP_ENTRY = "acp_entry";//物料
	/**
	 * These three values start with an underscore and are fragments rather than whole keys;
	 * nothing in this class joins them to another key.
	 */
	public static final String PROP_ENTRYCTRL = "_ctrl";//子项是否控制
	public static final String PROP_QTYENTRYQTY = "_qty";//子项用量
	public static final String PROP_SETUPENTRYSET = "_set";//子项准备时间
	
	public static final String BAR_TREEMAINTAIN = "bar_treemaintain";//物料树维护
	/**
	 * The flex_ keys here and the acpp_ keys below share the same tails (dateentry, entrycontrol,
	 * qtyentry, setupentry), one pair per extension area; keep each pair aligned when renaming.
	 */
	public static final String FLEX_DATEENTRY = "flex_dateentry";//变更有效期天
	public static final String FLEX_ENTRYCONTROL = "flex_entrycontrol";//子项扩展属性
	public static final String FLEX_QTYENTRY = "flex_qtyentry";//用量扩展属性
	public static final String FLEX_SETUPENTRY = "flex_setupentry";//准备时间扩展属性
	public static final String ACPP_DATEENTRY = "acpp_dateentry";//变更有效期天
	public static final String ACPP_ENTRYCONTROL = "acpp_entrycontrol";//子项扩展属性
	public static final String ACPP_QTYENTRY = "acpp_qtyentry";//用量扩展属性
	public static final String ACPP_SETUPENTRY = "acpp_setupentry";//准备时间扩展属性

	/**
	 * Each operation key is a distinct exact string; "audit" and "unaudit", or "submit" and
	 * "unsubmit", differ only by a prefix, so a prefix or contains test would match both.
	 */
	public static final String OPERATION_AUDIT = "audit";//单据操作--审核
	/**
	 * Although they sit among the operations, these two are field keys, not operation keys.
	 */
	public static final String PROP_CREATEORG = "createorg";
	public static final String PROP_NUMBER = "number";

	public static final String OPERATION_COPY = "copy";//单据操作--复制
	public static final String OPERATION_REPLACE = "replace";//单据操作--替代
	public static final String OPERATION_ENTRYNEW = "newentry";//单据操作--插入行
	public static final String OPERATION_NEW = "new";//单据操作--新增
	/**
	 * The next and previous insert operations share one description but are separate keys,
	 * "nextentry" and "preventry".
	 */
	public static final String OPERATION_NEXTENTRY = "nextentry";//单据操作--插入物料
	public static final String OPERATION_PREVENTRY = "preventry";//单据操作--插入物料
	public static final String OPERATION_ASSIGN = "assign";//单据操作--指派
	public static final String OPERATION_SAVE = "save";//单据操作--保存
	public static final String OPERATION_SUBMIT = "submit";//单据操作--提交
	public static final String OPERATION_UNAUDIT = "unaudit";//单据操作--反审核
	public static final String OPERATION_UNSUBMIT = "unsubmit";//单据操作--撤销

	public final static String PROP_AUXPROPERTY = "auxproperty";//款式版本维度
	/**
	 * The keys from here through PROP_COPENTRYSEQ all begin with "copentry", the value of
	 * PROP_COPENTRY just above.
	 */
	public final static String PROP_COPENTRY = "copentry";//联副产品信息
	public final static String PROP_COPENTRYINVALIDDATE = "copentryinvaliddate";//联副产品子项失效日期
	public final static String PROP_COPENTRYMATERIAL = "copentrymaterial";//联副产品子项物料
	public final static String PROP_COPENTRYMATERIALID = "copentrymaterialid";//联副产品子项物料ID
	public final static String PROP_COPENTRYOPERATION = "copentryoperation";//联副产品子项投料工序
	public final static String PROP_COPENTRYQTY = "copentryqty";//联副产品子项用量
	public final static String PROP_COPENTRYREMARK = "copentryremark";//联副产品子项工艺说明
	public final static String PROP_COPENTRYTYPE = "copentrytype";//联副产品子项类型
	public final static String PROP_COPENTRYUNIT = "copentryunit";//联副产品子项单位
	public final static String PROP_COPENTRYVALIDDATE = "copentryvaliddate";//联副产品子项生效日期
	public final static String PROP_COPENTRYAUXPROPERTY = "copentryauxproperty";//联副产品子项属性
	public final static String PROP_COPENTRYVERSION = "copentryversion";//联副产品子项版本
	public final static String PROP_COPENTRYPROCESSSEQ = "copentryprocessseq";//联副产品子项工艺段
	public final static String PROP_COPENTRYOPERATIONNUM = "copentryoperationnum";//联副产品子项工序
	public final static String PROP_COPENTRYSEQ = "copentryseq";//联副产品子项顺序
	/**
	 * The dateentry keys below share the "dateentry" prefix of PROP_DATEENTRY in the same way.
	 */
	public final static String PROP_DATEENTRY = "dateentry";//替代件
	public final static String PROP_DATEENTRYECDATE = "dateentryecdate";//替代件有效期天
	public final static String PROP_DATEENTRYECONUMBER = "dateentryeconumber";//替代件有效单据号
	public final static String PROP_DATEENTRYECTYPE = "dateentryectype";//替代件有效单据类型
	public final static String PROP_DATEENTRYINVALIDDATE = "dateentryinvaliddate";//替代件子项失效日期
	public final static String PROP_DATEENTRYVALIDDATE = "dateentryvaliddate";//替代件子项生效日期
	public final static String PROP_ECNVERSION = "ecnversion";//ECN版本
	public final static String PROP_ENABLE = "enable";//状态
	public final static String PROP_CTRLSTRATEGY = "ctrlstrategy";
	/**
	 * This "entry" value equals QueryConditionConst.ENTRY, and ENTRY_PRE is this value plus a dot.
	 */
	public final static String PROP_ENTRY = "entry";
	public final static String PROP_ENTRYAUXPROPERTY = "entryauxproperty";
	/**
	 * The _id variant is the same key with "_id" appended; PROP_ENTRYMATERIAL_ID,
	 * PROP_ENTRYMATERIALID_ID, PROP_ENTRYREPLACEPLAN_ID and PROP_ENTRYVERSION_ID follow the same
	 * rule, e.g. "entrymaterial" becomes "entrymaterial_id".
	 */
	public final static String PROP_ENTRYAUXPROPERTY_ID = "entryauxproperty_id";
	/**
	 * Its value "entryecn" is distinct from PROP_ENTRYECNNO ("entryecnno") below, even though both
	 * carry the same description.
	 */
	public static final String PROP_ENTRYECN = "entryecn";//变更编号
	public static final String PROP_ENTRYECNINVALIDDATE = "entryecninvaliddate";//ECN失效日期
	public static final String PROP_ENTRYECNVALIDDATE = "entryecnvaliddate";//ECN生效日期
	public static final String PROP_ENTRYFIXSCRAP = "entryfixscrap";//固定损耗
	/**
	 * The values of this constant and PROP_ENTRYVALIDDATE equal
	 * QueryConditionConst.ENTRY_INVALID_DATE and ENTRY_VALID_DATE.
	 */
	public static final String PROP_ENTRYINVALIDDATE = "entryinvaliddate";//子项失效日期
	public static final String PROP_ENTRYISBACKFLUSH = "entryisbackflush";//是否倒冲
	public final static String PROP_ENTRYISJUMPLEVEL = "entryisjumplevel";//是否跳层
	public final static String PROP_ENTRYISKEY = "entryiskey";//是否关键件
	public static final String PROP_ENTRYISREPLACEPLANMM = "entryisreplaceplanmm";//是否替代料信息导入
	/**
	 * The names contain ENTRYIS, but the values are "reppriority" and "repacetype", with no entry
	 * prefix; search by the exact string value, not by the name.
	 */
	public static final String PROP_ENTRYISREPPRIOITY = "reppriority";//替代优先级
	public static final String PROP_ENTRYISREPREPLACETYPE = "repacetype";//替代方式
	public final static String PROP_ENTRYISSTOCKALLOC = "entryisstockalloc";//是否占用组织库存
	public static final String PROP_ENTRYISBULKMATERIAL = "entryisbulkmaterial";//是否散料
	public static final String PROP_ENTRYISSUEMODE = "entryissuemode";//物料提供方式
	/**
	 * This key and the hasconfigrule and featuretype keys also carry no "entry" prefix in their
	 * values.
	 */
	public static final String PROP_ENTRYCONFIGPROPERTIES = "configproperties";//子项属性
	public static final String PROP_ENTRYLEADTIME = "entryleadtime";//提前期
	public static final String PROP_ENTRYLOCATION = "entrylocation";//领料仓位
	/**
	 * There are four near-identical keys: "entrymaterial" and "entrymaterialid", each with an
	 * "_id" form; swapping one for another selects a different key.
	 */
	public static final String PROP_ENTRYMATERIAL = "entrymaterial";//子项物料
	public static final String PROP_ENTRYMATERIAL_ID = "entrymaterial_id";//子项物料_id
	public static final String PROP_ENTRYMATERIALID = "entrymaterialid";//物料标识
	public static final String PROP_ENTRYMATERIALID_ID = "entrymaterialid_id";//物料标识_id
	public static final String PROP_ENTRYMATIDNAME = "entrymatidname";//物料标识名称
	public static final String PROP_ENTRYMATIDMODEL = "entrymatidmodel";//物料标识规格型号
	public static final String PROP_ENTRYHASCONFIGRULE = "hasconfigrule";//是否配置规则
	public static final String PROP_ENTRYFEATURETYPE = "featuretype";//特征件类型

	public static final String PROP_ENTRYMATERIALATTR = "entrymaterialattr";//子项物料属性
	public static final String PROP_ENTRYMATERIALMODEL = "entrymaterialmodel";//子项物料规格型号
	/**
	 * The _r keys append "_r" to the model and name keys, so PROP_ENTRYMATERIALNAME_R is
	 * "entrymaterialname_r".
	 */
	public static final String PROP_ENTRYMATERIALMODEL_R = "entrymaterialmodel_r";//子件物料规格型号关联
	public static final String PROP_ENTRYMATERIALNAME = "entrymaterialname";//子项物料名称
	public static final String PROP_ENTRYMATERIALNAME_R = "entrymaterialname_r";//子件物料名称关联
	public static final String PROP_ENTRYOPERATIONNUMBER = "entryoperationnumber";//投料工序
	public static final String PROP_ENTRYPROCESSSEQ = "entryprocessseq";//工艺段
	public final static String PROP_ENTRYOUTORG = "entryoutorg";//制造商
	public final static String PROP_ENTRYOUTWAREHOUSE = "entryoutwarehouse";//发货仓库
	public final static String PROP_ENTRYOUTLOCATION = "entryoutlocation";//发货仓位
	public final static String PROP_ENTRYOWNER = "entryowner";//货主
	public final static String PROP_ENTRYOWNERTYPE = "entryownertype";//货主类型

	public static final String PROP_ENTRYQTY = "entryqty";//子项用量
	/**
	 * Denominator and numerator are separate keys; the qtyentry keys further down mirror this pair
	 * with the "qtyentry" prefix.
	 */
	public static final String PROP_ENTRYQTYDENOMINATOR = "entryqtydenominator";//子项用量分母
	public static final String PROP_ENTRYQTYNUMERATOR = "entryqtynumerator";//子项用量分子
	public final static String PROP_ENTRYQTYTYPE = "entryqtytype";//子项用量类型
	public static final String PROP_ENTRYREMARK = "entryremark";//子项备注
	public static final String PROP_ENTRYREPLACEPLAN = "entryreplaceplan";//替代料方案
	public static final String PROP_ENTRYREPLACEPLAN_ID = "entryreplaceplan_id";//替代料方案_id
	public static final String PROP_ENTRYREPLACESTRA = "entryreplacestra";//默认替代策略
	public static final String PROP_ENTRYREPLACEMETHOD = "entryreplacemethod";//替代方式
	/**
	 * These replacement keys are all separate; PROP_ENTRYREPLACEMETHOD and
	 * PROP_ENTRYISREPREPLACETYPE share a description, but their values, "entryreplacemethod" and
	 * "repacetype", differ.
	 */
	public static final String PROP_ENTRYREPBYNUM = "entryrepbynum";//指定替代件数量
	public static final String PROP_ENTRYGROUPREPCLASS = "entrygrouprepclass";//分组替代级次
	public static final String PROP_ENTRYKITTINGREPCLASS = "entrykittingrepclass";//配套替代级次
	public static final String PROP_ENTRYREPLACERATIO = "entryreplaceratio";//指定替代用量比例
	public static final String PROP_ENTRYBYRATIO = "entrybyratio";//指定替代比例

	public static final String PROP_ENTRYREPLACEGROUP = "entryreplacegroup";//替代级次分组
	public static final String PROP_ENTRYREPLACEPLANNAME = "entryreplaceplanname";//替代料方案编码
	public static final String PROP_ENTRYREPLACEPLANSTRATEGY = "entryreplaceplanstrategy";//替代策略
	public static final String PROP_ENTRYSCRAPRATE = "entryscraprate";//物料损耗率
	public static final String PROP_ENTRYSEQ = "entryseq";//顺序
	/**
	 * These option keys are the bases that the _optctl variants further down extend.
	 */
	public final static String PROP_OPT = "opt";//可选件
	public final static String PROP_PREFEROPT = "preferopt";//优先用料
	public final static String PROP_MUTUEXCOPT = "mutuexcopt";//互斥可选
	public final static String PROP_QTYOPT = "qtyopt";//替代项
	public final static String PROP_MAXQTYOPT = "maxqtyopt";//替代项使用上限
	public final static String PROP_MINQTYOPT = "minqtyopt";//替代项使用下限
	public static final String PROP_ENTRYSUPPLYMODE = "entrysupplymode";//供货方式
	public static final String PROP_ENTRYSUPPLYORG = "entrysupplyorg";//供货组织
	public static final String PROP_ENTRYTIMEUNIT = "entrytimeunit";//提前时间单位
	public static final String PROP_ENTRYTYPE = "entrytype";//子项类型
	public static final String PROP_ENTRYUNIT = "entryunit";//子项单位
	public static final String PROP_ENTRYVALIDDATE = "entryvaliddate";//子项生效日期
	public static final String PROP_ENTRYVERSION = "entryversion";//子项版本
	public static final String PROP_ENTRYVERSION_ID = "entryversion_id";//子项版本_id
	public static final String PROP_ENTRYWAREHOUSE = "entrywarehouse";//领料仓库

	/**
	 * The value "entryecnverion" is spelled exactly so; any other spelling is a different key.
	 */
	public static final String PROP_ENTRYECNNO = "entryecnno";//变更编号
	public static final String PROP_ENTRYECNVERION = "entryecnverion";//变更版本
	public static final String PROP_ENTRYISREPLACE = "entryisreplace";//是否允许替代

	/**
	 * These keys drop the "entry" prefix; PROP_MATERIAL ("material") and PROP_ENTRYMATERIAL
	 * ("entrymaterial") are different keys despite the shared stem.
	 */
	public final static String PROP_GROUP = "group";//组
	public final static String PROP_ISCOPRODUCT = "iscoproduct";//是否联副产品
	public final static String PROP_MATERIAL = "material";//产出物料
	public final static String PROP_MATERIALNAME = "materialname";//物料父项名称
	public final static String PROP_MATERIALMODEL = "materialmodel";//物料父项规格型号
	public final static String PROP_MATERIALID = "materialid";//物料标识
	public final static String PROP_MATERIALIDNAME = "materialidname";//物料标识名称
	public final static String PROP_MATERIALIDMODEL = "materialidmodel";//物料标识规格型号
	public static final String PROP_OPTIONCONTROL = "optioncontrol";//选配属性
	/**
	 * PROP_CONFIGUREDCODE and PROP_ENTRYCONFIGUREDCODE share a description but differ by the
	 * "entry" prefix.
	 */
	public static final String PROP_CONFIGUREDCODE = "configuredcode";//选配件版本号
	public static final String PROP_ENTRYCONFIGUREDCODE = "entryconfiguredcode";//选配件版本号
	/**
	 * Every qtyentry key repeats the "qtyentry" prefix, e.g. "qtyentryqtynumerator" pairs with
	 * "qtyentryqtydenominator".
	 */
	public static final String PROP_QTYENTRY = "qtyentry";//产出用量
	public static final String PROP_QTYENTRYAUXPROPERTY = "qtyentryauxproperty";//产出用量属性
	public static final String PROP_QTYENTRYBATCHENDQTY = "qtyentrybatchendqty";//产出用量批量终点
	public static final String PROP_QTYENTRYBATCHSTARTQTY = "qtyentrybatchstartqty";//产出用量批量起点
	public static final String PROP_QTYENTRYFIXSCRAP = "qtyentryfixscrap";//产出用量固定损耗
	public static final String PROP_QTYENTRYINVALIDDATE = "qtyentryinvaliddate";//产出用量失效日期
	public final static String PROP_QTYENTRYISSTEPFIX = "qtyentryisstepfix";//递进固损
	public static final String PROP_QTYENTRYMATERIAL = "qtyentrymaterial";//产出用量物料
	public static final String PROP_QTYENTRYQTYDENOMINATOR = "qtyentryqtydenominator";//产出用量分母
	public static final String PROP_QTYENTRYQTYNUMERATOR = "qtyentryqtynumerator";//产出用量分子
	public static final String PROP_QTYENTRYSCRAPRATE = "qtyentryscraprate";//产出用量损耗率
	public static final String PROP_QTYENTRYVALIDDATE = "qtyentryvaliddate";//产出用量生效日期
	/**
	 * There are five replacement-number keys; PROP_REPLACENONUMBER holds "replacenonum", which is
	 * shorter than its name, and PROP_REPLACENOID_NEW holds "newreplaceno".
	 */
	public static final String PROP_REPLACENO = "replaceno";//替代编号
	public static final String PROP_REPLACEENTITY = "replaceentity";//替代实体
	public static final String PROP_REPLACENONUMBER = "replacenonum";//替代编号编码
	public static final String PROP_REPLACENONAME = "replacenoname";//替代名称
	public static final String PROP_REPLACENOID_NEW = "newreplaceno";//新的替代编号
	public static final String PROP_WBS = "wbs";//WBS

	/**
	 * The setupentry keys extend "setupentry" in the same way the copentry keys extend theirs.
	 */
	public final static String PROP_SETUPENTRY = "setupentry";//准备时间要素
	public final static String PROP_SETUPENTRYQTY = "setupentryqty";//准备时间要素用量
	public final static String PROP_SETUPENTRYREMARK = "setupentryremark";//准备时间要素备注
	public final static String PROP_SETUPENTRYSETUPLOCATION = "setupentrysetuplocation";//准备时间要素
	/**
	 * These are workstation keys; TABPAGE_WORKSTATION and FLEX_WORKSTATION further down hold
	 * "workstationtab" and "fsp_workstation" for the same area.
	 */
	public static final String PROP_WORKSTATIONENTRY = "workstationentry";//物料清单-工位分录
	public static final String PROP_WORKCENTER = "workcenter";//工作中心
	public static final String PROP_WORKSTATION = "workstation";//标准工位
	public static final String PROP_WORKENTRYQTY = "workentryqty";//工位用量

	/**
	 * PROP_STATUS ("status") and PROP_ENABLE ("enable") both carry a status description but are
	 * separate keys.
	 */
	public static final String PROP_STATUS = "status";//状态
	public final static String PROP_TYPE = "type";//单据类型
	public static final String PROP_VERSION = "version";//版本
	public final static String PROP_YIELDRATE = "yieldrate";//子项成品率

	/**
	 * Tab page keys mostly take the "tabpage_" prefix, but the workstation and feature-material
	 * tabs at the end do not, so a tab key cannot always be built by adding the prefix.
	 */
	public final static String TAB_ENTRY = "tab_entry";
	public final static String TAB_MAIN = "tab_main";
	public final static String TABPAGE_BASEINFO = "tabpage_baseinfo";
	public final static String TABPAGE_COPENTRY = "tabpage_copentry";//联副产品信息
	public final static String TABPAGE_DATEENTRY = "tabpage_dateentry";//替代信息
	public final static String TABPAGE_ENTRY = "tabpage_entry";
	public final static String TABPAGE_ENTRYCONTROL = "tabpage_entrycontrol";//子项扩展信息
	public final static String TABPAGE_QTYENTRY = "tabpage_qtyentry";//用量扩展信息
	public final static String TABPAGE_SETUPENTRY = "tabpage_setupentry";//准备时间
	public static final String TABPAGE_MATCHCTLENTRY = "tabpage_matchctlentry";//物料配套要素
	public static final String TABPAGE_CHARARULE = "tabpage_chararule";//特征规则页签
	public static final String TABPAGE_WORKSTATION = "workstationtab";//工位页签
	public static final String TABPAGE_FEATUREMATTAB = "featuremattab";//特征件页签

	/**
	 * Toolbar item keys start with "acptbi_", while TB_ENTRYCONTROL uses "acptb_"; the qtyentry
	 * and setupentry item keys below are named PROP_ yet hold acptbi_ values.
	 */
	public final static String TBI_COPENTRYDELETE = "acptbi_copentry_delete";//联副产品信息删除按钮
	public final static String TBI_COPENTRYNEW = "acptbi_copentry_new";//联副产品信息新增按钮
	public final static String TBI_COPENTRYINSERT = "acptbi_copentry_insert";
	public final static String TBI_ENTRYDELETE = "acptbi_entry_delete";
	public final static String TBI_ENTRYNEW = "acptbi_entry_new";
	public final static String TB_ENTRYCONTROL = "acptb_entrycontrol";//子项扩展信息表格列操作按钮
	public final static String TBI_ENTRYCONTROLNEXT = "acptbi_entrycontrol_next";//子项扩展信息下一步按钮
	public final static String TBI_ENTRYCONTROLPREV = "acptbi_entrycontrol_prev";//子项扩展信息上一步按钮
	public final static String PROP_QTYENTRYKEY = "qtyentrykey";
	public final static String PROP_SETUPENTRYKEY = "setupentrykey";
	public final static String PROP_QTYENTRYNEW = "acptbi_qtyentry_new";
	public final static String PROP_QTYENTRYDELETE = "acptbi_qtyentry_delete";
	public final static String PROP_QTYENTRYINSERT = "acptbi_qtyentry_insert";
	public final static String PROP_SETUPENTRYNEW = "acptbi_setupentry_new";
	public final static String PROP_SETUPENTRYDELETE = "acptbi_setupentry_delete";
	public final static String PROP_SETUPENTRYINSERT = "acptbi_setupentry_insert";

	// 物料配套要素
	public static final String FSP_MATCHCTLENTRY = "fsp__matchctlentry";
	/**
	 * Each of these equals a base option key plus PROP_OPTCTL: "opt" + "_optctl" gives
	 * "opt_optctl", and "minqtyopt" + "_optctl" gives "minqtyopt_optctl".
	 */
	public static final String PROP_MINQTYOPT_OPTCTL = "minqtyopt_optctl";// 最小件数
	public static final String PROP_MAXQTYOPT_OPTCTL = "maxqtyopt_optctl";// 最大件数
	public static final String PROP_OPT_OPTCTL = "opt_optctl";// 可选件
	public static final String PROP_PREFEROPT_OPTCTL = "preferopt_optctl";// 优先用料
	public static final String PROP_QTYOPT_OPTCTL = "qtyopt_optctl";// 替代项
	public static final String PROP_OPTCTL = "_optctl";

	public static final String FSP_CHARARULE = "fsp_chararule";
	public static final String FLEX_CHARARULE = "flex_chararule";
	/**
	 * The name begins with FLEX_, but the value begins with "fsp_", like FSP_CHARARULE rather than
	 * FLEX_CHARARULE.
	 */
	public static final String FLEX_WORKSTATION = "fsp_workstation";
	public static final String DCTBP_CHARARULE = "dctbp_chararule";
	public static final String PROP_MASTERID = "masterid";
	/**
	 * The deprecated maps are public static final, so only the reference is fixed: any code can
	 * add or remove entries, and the contents last as long as the class stays loaded. The numbers
	 * passed are initial capacities, not size limits.
	 */
	@Deprecated
	public static final Map<String, Object> matMap = new HashMap<>(100);//物料Map Map<Number,ID>
	@Deprecated
	public static final Map<String, Object> matInfoMap = new HashMap<>(100);//物料属性   Map<ID,Map<prop,values>>
	@Deprecated
	public static final Map<String, Object> bomVerMap = new HashMap<>(100);//物料清单Map Map<MetrialNum,Map<VersionNumber,ID>
	@Deprecated
	public static final Map<String, Object> bomMap = new HashMap<>(100);//物料清单Map Map<MetrialNum,ID>
	@Deprecated
	public static final Map<String, Object> bomTypeMap = new HashMap<>(100);//物料清单类型信息
	@Deprecated
	public static final Map<Long, Object> verRuleMap = new HashMap<>(100);//版本规则Map Map<bomTypeId,following_version>
	/**
	 * Unlike the other maps, this one is typed with Long keys and sets of strings as values.
	 */
	@Deprecated
	public static final Map<Long, Set<String>> matInfoNumMap = new HashMap<>(100);//物料属性信息，<I D， Number>
	@Deprecated
	public static final Map<String, Object> matPlanInfoNumMap = new HashMap<>(64);//物料计划信息，<I D， Number>
	public static final String PROP_PURPOSE = "purpose";
	public static final String PROP_ISSUREREPLACE = "issurereplace";
	public static final String PROP_CONFIGTYPE = "configtype";
	/**
	 * The value "isbompauxattmust" does not spell out the constant name; match on the value when
	 * comparing keys.
	 */
	public static final String PROP_ISBOMPAUXPMUST = "isbompauxattmust";
	public static final String PROP_ID = "id";
	/**
	 * The name marks "bd_material" as a form key even though it carries the PROP_ prefix used for
	 * fields.
	 */
	public static final String PROP_MATERIAL_FORM = "bd_material";
	public static final String PROP_ISUSEAUXPTY = "isuseauxpty";
	public static final String PROP_AUXPTYENTRY = "auxptyentry";
	public static final String PROP_ISAFFECTPLAN = "isaffectplan";
	public static final String PROP_CHARARULENO = "chararuleno";
	public static final String PROP_SUBENTRYENTITY = "subentryentity";
	/**
	 * Each chararule toolbar action has two keys, with and without a trailing "1", and the two are
	 * distinct items.
	 */
	public static final String PROP_ACPTBI_CHARARULE_NEW1 = "acptbi_chararule_new1";
	public static final String PROP_ACPTBI_CHARARULE_DELETE1 = "acptbi_chararule_delete1";
	public static final String PROP_ACPTBI_CHARARULE_NEW = "acptbi_chararule_new";
	public static final String PROP_ACPTBI_CHARARULE_DELETE = "acptbi_chararule_delete";
	/**
	 * ENTRY_PRE is PROP_ENTRY followed by a dot, so ENTRY_PRE + PROP_ENTRYQTY yields
	 * "entry.entryqty".
	 */
	public static final String ENTRY_PRE = "entry.";
	public static final String BOMTYPE_CHECK_REPEAT = "checkrepeat";// 子件重复校验
	public static final String BOMTYPE_VERIFY_DIMENSION = "verifydimension";
	/**
	 * Its value "seq" is distinct from PROP_ENTRYSEQ ("entryseq"); pick the one that matches the
	 * row field in question.
	 */
	public static final String PROP_ENTRY_SEQ = "seq";// 排序字段
}
