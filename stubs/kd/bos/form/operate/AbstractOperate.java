/* Stand-in for the host platform: an operation declared on a form, here its display name. */
package kd.bos.form.operate;

import kd.bos.dataentity.entity.LocaleString;

public class AbstractOperate {

    private LocaleString operateName;

    public LocaleString getOperateName() {
        return operateName;
    }

    public void setOperateName(LocaleString operateName) {
        this.operateName = operateName;
    }
}
