/* Stand-in for the host platform: the context of the current request, one per thread. */
package kd.bos.context;

import kd.bos.lang.Lang;

public class RequestContext {

    private static final ThreadLocal<RequestContext> CURRENT = ThreadLocal.withInitial(RequestContext::new);

    private final Lang lang = Lang.zh_CN;

    /** Returns the context of the current thread. */
    public static RequestContext get() {
        return CURRENT.get();
    }

    public Lang getLang() {
        return lang;
    }
}
