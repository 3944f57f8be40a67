/*
 * Helps form code open bill pages and decide whether the current user may create base data under
 * an organization. assembleShowBillParam only builds the show parameter. isPermission runs its
 * checks in a fixed order against the view; the first failed check shows its own notification and
 * returns false, so the user sees one message. getAppId resolves the application id that both the
 * permission service and the create-org lookup need.
 */
package kd.pmc.pmts.common.util;

import java.util.List;
import java.util.Map;

import kd.bos.bill.BillShowParameter;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.form.CloseCallBack;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

/**
 * @Description 跳转表单工具类
 *
 */
public class ShowFormUtils {

    public static BillShowParameter assembleShowBillParam(String formId, Object id, Map<String, Object> customParams,
        CloseCallBack closeCallBack, ShowType showType) {
        BillShowParameter billShowParameter = new BillShowParameter();
        billShowParameter.setFormId(formId);
        // 单据的主键
        billShowParameter.setPkId(id);
        // The parameter is always marked as having right; any permission check is left to the
        // caller.
        billShowParameter.setHasRight(true);
        // 设置打开方式
        billShowParameter.getOpenStyle().setShowType(showType);
        // Null params and callbacks are skipped, so the parameter's defaults stay in place.
        if (customParams != null) {
            billShowParameter.setCustomParams(customParams);
        }
        if (closeCallBack != null) {
            billShowParameter.setCloseCallBack(closeCallBack);
        }
        return billShowParameter;
    }

    /**
     * 判断组织一级展示组织
     * 
     * @param entity
     *            实体
     * @param userId
     *            用户
     * @param useOrgId
     *            组织
     * @return
     */
    public static boolean isPermission(String entity, Long userId, Long useOrgId, String createOrg, IFormView view) {
        // 权限校验
        MainEntityType met = EntityMetadataCache.getDataEntityType(entity);
        String appid = getAppId(met, view);
        // Only a result of 1 counts as permitted; any other value stops here with an error
        // notification.
        int checkPermission = PermissionServiceHelper.checkPermission(userId, "DIM_ORG", useOrgId, appid, entity, "47156aff000000ac");
        if (checkPermission != 1) {
            FormMetadata formMeta = (FormMetadata)MetadataDao.readRuntimeMeta(MetadataDao.getIdByNumber(entity, MetaCategory.Form), MetaCategory.Form);
            view.showErrorNotification(ResManager.loadKDString("当前组织下无操作权限，禁止操作。", "ShowFormUtils_0",
                    "mmc-fmm-common", new Object[0]));
            return false;
        }

        // 如果组织为空则显示不允许创建
        List<Long> createOrgs = BaseDataServiceHelper.getCreateOrgList(entity, appid);
        // An empty list means no organization may create this entity under the resolved app id.
        if (createOrgs.isEmpty()) {
            view.showTipNotification(String.format(
                    ResManager.loadKDString("找不到有权创建“%s”的业务组织，请检查功能权限或者控制规则是否配置正确。", "ShowFormUtils_1",
                            "mmc-fmm-common", new Object[0]),
                met.getDisplayName()));
            return false;
        }
        // createOrg is only checked for null; the membership test below uses useOrgId.
        if (createOrg == null) {
            view.showTipNotification(ResManager.loadKDString("请选择使用组织。", "ShowFormUtils_2", "mmc-fmm-common", new Object[0]));
            return false;
        }
        // useOrgId must be one of the organizations allowed to create the entity.
        if (!createOrgs.contains(useOrgId) && createOrgs.size() > 0) {
            view.showTipNotification(ResManager.loadKDString("当前组织不允许创建基础数据，请联系管理员在“基础数据管控策略”控制规则处添加为创建组织。",
                "ShowFormUtils_3", "mmc-fmm-common", new Object[0]));
            return false;
        }

        return true;
    }

    private static String getAppId(MainEntityType met, IFormView view) {
        // 按应用编码取应用id，取不到时使用元数据的appid
        // A blank app number keeps the metadata's app id.
        String appid = met.getAppId();
        String appNumber = view.getFormShowParameter().getAppId();
        if (!StringUtils.isBlank(appNumber)) {
            try {
                // The metadata app id is also used when this lookup throws, which includes
                // getAppInfo returning null.
                appid = AppMetadataCache.getAppInfo(appNumber).getId();
            } catch (Exception ex) {
                appid = met.getAppId();
            }

        }
        return appid;
    }
}
