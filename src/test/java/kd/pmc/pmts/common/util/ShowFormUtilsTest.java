/*
 * Tests how ShowFormUtils builds the parameters that open one bill, and how isPermission decides
 * whether a user may create data of an entity in an organisation. The permission test saves the
 * app named by the view's show parameter and sets the entity's creating organisations. It grants
 * user 1 the same permission item in orgs 100 and 200, then records every notification the view
 * shows. Each refused call adds exactly one message.
 */
package kd.pmc.pmts.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.bill.BillShowParameter;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.basedata.BaseDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.servicehelper.permission.PermissionServiceHelper;

class ShowFormUtilsTest {

    private static final String ENTITY = "pmts_task";

    @Test
    void assembleShowBillParamCarriesTheBill() {
        CloseCallBack back = new CloseCallBack(this, "refresh");
        // The callback object itself must reach the parameter, and the bill opens with hasRight
        // set.
        BillShowParameter param = ShowFormUtils.assembleShowBillParam(ENTITY, 5L, Map.of("from", "gantt"), back, ShowType.Modal);
        assertEquals(ENTITY, param.getFormId());
        assertEquals(5L, param.getPkId());
        assertTrue(param.isHasRight());
        assertEquals(ShowType.Modal, param.getOpenStyle().getShowType());
        assertEquals(Map.of("from", "gantt"), param.getCustomParams());
        assertSame(back, param.getCloseCallBack());
    }

    @Test
    void isPermissionShowsTheFirstRefusal() {
        // The display name "Task" is what the last message quotes.
        EntityMetadataCache.register(ENTITY, "t_task", "number,name").setDisplayName(new LocaleString("Task"));
        EntityMetadataCache.register("bos_devportal_bizapp", "t_bizapp", "number");
        DynamicObject app = BusinessDataServiceHelper.newDynamicObject("bos_devportal_bizapp");
        app.set("number", "pmts");
        SaveServiceHelper.save(app);
        BaseDataServiceHelper.setCreateOrgList(ENTITY, List.of(100L));
        PermissionServiceHelper.grant(1L, 100L, ENTITY, "47156aff000000ac");
        PermissionServiceHelper.grant(1L, 200L, ENTITY, "47156aff000000ac");
        List<String> shown = new ArrayList<>();
        FormShowParameter formParam = new FormShowParameter();
        formParam.setAppId("pmts");
        IFormView view = new IFormView() {
            public void showErrorNotification(String message) {
                shown.add("error: " + message);
            }

            public void showTipNotification(String message) {
                shown.add("tip: " + message);
            }

            public FormShowParameter getFormShowParameter() {
                return formParam;
            }
        };

        // User 1 in org 100, which is both granted and a creating organisation, passes with no
        // message.
        assertTrue(ShowFormUtils.isPermission(ENTITY, 1L, 100L, "100", view));
        assertEquals(List.of(), shown);
        // The refusals come in this order. User 2 lacks the grant, so no permission holds in this
        // org. A null use org asks the user to choose one. Org 200 is granted but may not create
        // base data. With no creating organisation at all, no org with the right to create "Task"
        // can be found.
        assertFalse(ShowFormUtils.isPermission(ENTITY, 2L, 100L, "100", view));
        assertFalse(ShowFormUtils.isPermission(ENTITY, 1L, 100L, null, view));
        assertFalse(ShowFormUtils.isPermission(ENTITY, 1L, 200L, "200", view));
        BaseDataServiceHelper.setCreateOrgList(ENTITY, List.of());
        assertFalse(ShowFormUtils.isPermission(ENTITY, 1L, 100L, "100", view));
        assertEquals(List.of("error: 当前组织下无操作权限，禁止操作。", "tip: 请选择使用组织。",
                "tip: 当前组织不允许创建基础数据，请联系管理员在“基础数据管控策略”控制规则处添加为创建组织。",
                "tip: 找不到有权创建“Task”的业务组织，请检查功能权限或者控制规则是否配置正确。"), shown);
    }
}
