/*
 * Holds the string keys for the replacement-plan, BOM and programe entities, their entries and
 * their fields, plus one numeric configuration ID, so that code reading or writing those records
 * uses one shared name for each key. Every String member is a compile-time constant. Other classes
 * therefore copy its text into their own compiled code and must be recompiled after a value
 * changes. The Long ID and the array are not inlined this way. Several names map to the same text,
 * for example KEY_ID and KEY_BOM_ID both give "id".
 */
package kd.mmc.fmm.common.constants;

/**
 * Keys are grouped by record. The replacement-plan header and entry fields come first, and a REP
 * prefix marks the replacement side of each main field, as in KEY_MATERIAL and KEY_REPMATERIAL or
 * KEY_MOLE and KEY_REPMOLE. The BOM entry fields follow under KEY_BOM_, then the programe fields
 * under KEY_PROGRAME_. The programe keys reuse the BOM text except KEY_PROGRAME_MATERIALID, which
 * is "entrymaterial" rather than "entrymaterialid". KEY_PROGRAMEGROUPENTRY repeats
 * ENTITY_PROGRAMEENTRY's "groupentity".
 */
public class ReplaceConsts {
	// 替代计划相关常量定义
	/**
	 * 替代计划实体
	 */
	public static final String ENTITY_REPLACEPLAN = "mpdm_replaceplan";
	/**
	 * 替代计划切换记录
	 */
	public static final String ENTITY_REPLACEPLANLOG = "mpdm_replaceplan_log";
	/**
	 * BOM替代方案配置实体
	 */
	public static final String ENTITY_BOMREPCONFIG = "mpdm_bomrepconfig";
	
	/**
	 * 替代计划主物料分录
	 */
	public static final String ENTITY_MAINMATERENTRY = "mainmaterentry";
	/**
	 * 替代计划替代物料分录
	 */
	public static final String ENTITY_REPMATERENTRY = "repmaterentry";
	/**
	 * 替代计划数量符合分录
	 */
	public static final String ENTITY_QTYENTRY = "qtyentry";
	/**
	 * BOM实体
	 */
	public static final String ENTITY_BOM = "pdm_mftbom";
	/**
	 * BOM分录
	 */
	public static final String ENTITY_BOMENTRY = "entry";
	/**
	 * 程式实体
	 */
	public static final String ENTITY_PROGRAME = "fmm_programe";
	/**
	 * 程式分录
	 */
	public static final String ENTITY_PROGRAMEENTRY = "groupentity";

	/**
	 * BOM替代方案配置基础档案ID
	 */
	public static final Long BOMREPCONFIGID = 1742916443785135104L;
	/**
	 * 启用
	 */
	public static final String KEY_ENABLE="enable";
	/**
	 * 状态
	 */
	public static final String KEY_STATUS="status";
	/**
	 * 创建组织
	 */
	public static final String KEY_CREATEORG="createorg";
	/**
	 * 替代计划id
	 */
	public static final String KEY_ID="id";
	/**
	 * 替代计划编码
	 */
	public static final String KEY_NUMBER="number";
	/**
	 * 替代策略
	 */
	public static final String KEY_REPLACESTRA="replacestra";
	/**
	 * 替代方式
	 */
	public static final String KEY_REPLACEMETHOD="replacemethod";
	/**
	 * 按比例
	 */
	public static final String KEY_BYRATIO="byratio";
	/**
	 * 全局替代
	 */
	public static final String KEY_ISGLOBALREP="isglobalrep";
	/**
	 * 替代顺序
	 */
	public static final String KEY_PRIORITY="priority";
	/**
	 * 物料
	 */
	public static final String KEY_MATERIAL="material";
	/**
	 * 物料版本
	 */
	public static final String KEY_BOMVERSION="bomversion";
	/**
	 * 参与替代
	 */
	public static final String KEY_ISREPLACE="isreplace";
	/**
	 * 物料单位
	 */
	public static final String KEY_UNIT="unit";
	/**
	 * 分子
	 */
	public static final String KEY_MOLE="mole";
	/**
	 * 分母
	 */
	public static final String KEY_DENO="deno";
	/**
	 * 辅助属性
	 */
	public static final String KEY_AUXPTY="auxpty";
	/**
	 * 配比率(%)
	 */
	public static final String KEY_REPLACERATIO="replaceratio";
	/**
	 * 替代方式
	 */
	public static final String KEY_ENTRYREPLACEMETHOD="entryreplacemethod";
	/**
	 * 按比例
	 */
	public static final String KEY_ENTRYBYRATIO="entrybyratio";
	/**
	 * 替代物替代策略
	 */
	public static final String KEY_ENTRYQTYTYPE="entryqtytype";
	/**
	 * 替代物生效日期
	 */
	public static final String KEY_ENTRYEFFECTDATE="entryeffectdate";
	/**
	 * 替代物失效日期
	 */
	public static final String KEY_ENTRYINVALIDDATE="entryinvaliddate";
	/**
	 * 替代物损耗定额
	 */
	public static final String KEY_ENTRYFIXSCRAP="entryfixscrap";
	/**
	 * 替代物损耗率(%)
	 */
	public static final String KEY_ENTRYSRCAPRATE="entryscraprate";
	/**
	 * 替代件数
	 */
	public static final String KEY_REPBYNUM="repbynum";
	/**
	 * 统领替代分类
	 */
	public static final String KEY_GROUPREPCLASS="grouprepclass";
	/**
	 * 替代件关键程度
	 */
	public static final String KEY_KITTINGREPCLASS="kittingrepclass";
	/**
	 * 替代单据源单分录ID
	 */
	public static final String KEY_SRCENTRYID="srcentryid";
	/**
	 * 替代单据源单分录序号
	 */
	public static final String KEY_SRCENTRYSEQ="srcentryseq";
	/**
	 * 替代顺序
	 */
	public static final String KEY_REPPRIORITY="reppriority";
	/**
	 * 替代物料
	 */
	public static final String KEY_REPMATERIAL="repmaterial";
	/**
	 * 替代辅助属性
	 */
	public static final String KEY_REPAUXPTY="repauxpty";
	/**
	 * 替代物料版本
	 */
	public static final String KEY_REPBOMVERSION="repbomversion";
	/**
	 * 是否替代
	 */
	public static final String KEY_ISREP="isrep";
	/**
	 * 替代单位
	 */
	public static final String KEY_REPUNIT="repunit";
	/**
	 * 替代分子
	 */
	public static final String KEY_REPMOLE="repmole";
	/**
	 * 替代分母
	 */
	public static final String KEY_REPDENO="repdeno";
	/**
	 * 替代生效日期
	 */
	public static final String KEY_REPEFFECTDATE="repeffectdate";
	/**
	 * 替代失效日期
	 */
	public static final String KEY_REPINVALIDDATE="repinvaliddate";
	/**
	 * 替代数量策略
	 */
	public static final String KEY_REPQTYTYPE="repqtytype";
	/**
	 * 替代定额损耗
	 */
	public static final String KEY_REPFIXSCRAP="repfixscrap";
	/**
	 * 替代损耗率(%)
	 */
	public static final String KEY_REPSCRAPRATE="repscraprate";
	/**
	 * 最新配比率(%)
	 */
	public static final String KEY_REPREPLACERATIO="repreplaceratio";
	/**
	 * 分段固定用量起始值
	 */
	public static final String KEY_QTYENTRYBATCHSTARTQTY="qtyentrybatchstartqty";
	/**
	 * 分段固定用量终止值
	 */
	public static final String KEY_QTYENTRYBATCHENDQTY="qtyentrybatchendqty";
	/**
	 * 分段固定用量阶梯用量
	 */
	public static final String KEY_QTYENTRYISSTEPFIX="qtyentryisstepfix";
	/**
	 * 单位用量分子
	 */
	public static final String KEY_QTYENTRYQTYNUMERATOR="qtyentryqtynumerator";
	/**
	 * 单位用量分母
	 */
	public static final String KEY_QTYENTRYQTYDENOMINATOR="qtyentryqtydenominator";
	/**
	 * 定额损耗
	 */
	public static final String KEY_QTYENTRYFIXSCRAP="qtyentryfixscrap";
	/**
	 * 损耗率(%)
	 */
	public static final String KEY_QTYENTRYSCRAPRATE="qtyentryscraprate";
	/**
	 * 用量符合分录关键字段
	 */
	public static final String KEY_QTYENTRYKEY="qtyentrykey";
	
	
	/**
	 * BOM物料字段
	 */
	public static final String KEY_BOM_MATERIALID="entrymaterialid";
	/**
	 * BOM物料版本
	 */
	public static final String KEY_BOM_BOMBERSIONID="entryversion";
	/**
	 * 单位用量分子
	 */
	public static final String KEY_BOM_QTYNUMERATOR="entryqtynumerator";
	/**
	 * 单位用量分母
	 */
	public static final String KEY_BOM_QTYDENOMINATOR="entryqtydenominator";
	/**
	 * BOM生效日期
	 */
	public static final String KEY_BOM_ENTRYVALIDDATE="entryvaliddate";
	/**
	 * BOM失效日期
	 */
	public static final String KEY_BOM_ENTRYINVALIDDATE="entryinvaliddate";
	/**
	 * 是否替代料
	 */
	public static final String KEY_BOM_ENTRYISREPLACE="entryisreplace";
	/**
	 * 应用替代计划
	 */
	public static final String KEY_BOM_ENTRYREPLACEPLAN="entryreplaceplan";
	/**
	 * 替代组
	 */
	public static final String KEY_BOM_ENTRYREPLACEGROUP="entryreplacegroup";
	/**
	 * 是否替代主件
	 */
	public static final String KEY_BOM_ENTRYISREPLACEPLANMM="entryisreplaceplanmm";
	/**
	 * 替代物辅助属性
	 */
	public static final String KEY_BOM_ENTRYAUXPROPERTY="entryauxproperty";
	/**
	 * BOM替代顺序
	 */
	public static final String KEY_BOM_REPPRIORITY="reppriority";
	/**
	 * BOM替代策略
	 */
	public static final String KEY_BOM_ENTRYREPLACESTRA="entryreplacestra";
	/**
	 * BOM替代方式
	 */
	public static final String KEY_BOM_ENTRYREPLACEMETHOD="entryreplacemethod";
	/**
	 * BOM替代件数
	 */
	public static final String KEY_BOM_ENTRYREPBYNUM="entryrepbynum";
	/**
	 * 统领替代分类
	 */
	public static final String KEY_BOM_ENTRYGROUPREPCLASS="entrygrouprepclass";
	/**
	 * 替代件关键程度
	 */
	public static final String KEY_BOM_ENTRYKITTINGREPCLASS="entrykittingrepclass";
	/**
	 * 配比率(%)
	 */
	public static final String KEY_BOM_ENTRYREPLACERATIO="entryreplaceratio";
	/**
	 * 按比例量化
	 */
	public static final String KEY_BOM_ENTRYBYRATIO="entrybyratio";
	/**
	 *BOM分录内码ID
	 */
	public static final String KEY_BOM_ENTRYID="entryid";
	/**
	 *单据内码ID
	 */
	public static final String KEY_BOM_ID="id";
	/**
	 *序号
	 */
	public static final String KEY_BOM_SEQ="seq";
	
	/**
	 *物料编码
	 */
	public static final String KEY_BOM_NUMBER="number";
	
	/**
	 * These three keys belong to no entity declared here, unlike the KEY_ constants, so the code
	 * that uses them decides what each holds.
	 */
	public static final String RESULT_RESULT="result";
	/**
	 * The message key differs from RESULT_MSG_TAG, so a value stored under one is not found under
	 * the other.
	 */
	public static final String RESULT_MSG="msg";
	/**
	 * None of these three values matches any other key in this class, unlike KEY_ID and
	 * KEY_BOM_ID, which share "id".
	 */
	public static final String RESULT_MSG_TAG="msg_tag";
	
	/**
	 * Lists the eight quantity-entry keys in their declared order: batch start, batch end, step
	 * flag, numerator, denominator, fixed scrap, scrap rate and entry key. Any loop over the array
	 * meets them in that order. Despite the BOM in its name, every element is a KEY_QTYENTRY
	 * constant and none is a KEY_BOM_ key. The final modifier fixes only the reference. The
	 * elements stay writable, and every user shares this one instance.
	 */
	public static final  String[] QTYENTRYBOMFIELDS= {
			ReplaceConsts.KEY_QTYENTRYBATCHSTARTQTY,
			ReplaceConsts.KEY_QTYENTRYBATCHENDQTY,
			ReplaceConsts.KEY_QTYENTRYISSTEPFIX,
			ReplaceConsts.KEY_QTYENTRYQTYNUMERATOR,
			ReplaceConsts.KEY_QTYENTRYQTYDENOMINATOR,
			ReplaceConsts.KEY_QTYENTRYFIXSCRAP,
			ReplaceConsts.KEY_QTYENTRYSCRAPRATE,
			ReplaceConsts.KEY_QTYENTRYKEY
	};
	
/*******************
     * 程式字段
     */
    public static final String KEY_PROGRAME_MATERIALID="entrymaterial";
    /**
     * BOM物料版本
     */
    public static final String KEY_PROGRAME_BOMBERSIONID="entryversion";
    /**
     * 单位用量分子
     */
    public static final String KEY_PROGRAME_QTYNUMERATOR="entryqtynumerator";
    /**
     * 单位用量分母
     */
    public static final String KEY_PROGRAME_QTYDENOMINATOR="entryqtydenominator";
    /**
     * BOM生效日期
     */
    public static final String KEY_PROGRAME_ENTRYVALIDDATE="entryvaliddate";
    /**
     * BOM失效日期
     */
    public static final String KEY_PROGRAME_ENTRYINVALIDDATE="entryinvaliddate";
    /**
     * 是否替代料
     */
    public static final String KEY_PROGRAME_ENTRYISREPLACE="entryisreplace";
    /**
     * 应用替代计划
     */
    public static final String KEY_PROGRAME_ENTRYREPLACEPLAN="entryreplaceplan";
    /**
     * 替代组
     */
    public static final String KEY_PROGRAME_ENTRYREPLACEGROUP="entryreplacegroup";
    /**
     * 是否替代主件
     */
    public static final String KEY_PROGRAME_ENTRYISREPLACEPLANMM="entryisreplaceplanmm";
    /**
     * 替代物辅助属性
     */
    public static final String KEY_PROGRAME_ENTRYAUXPROPERTY="entryauxproperty";
    
    /**
     * 程式单分录
     */
    public static final String KEY_PROGRAMEGROUPENTRY="groupentity";
	
}
