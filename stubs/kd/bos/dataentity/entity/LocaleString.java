/* Stand-in for the host platform: a text per language, read in the current request language. */
package kd.bos.dataentity.entity;

import java.util.HashMap;

import kd.bos.context.RequestContext;

public class LocaleString extends HashMap<String, String> {

    private static final long serialVersionUID = 1L;

    public LocaleString() {
    }

    /** The text in the current language. */
    public LocaleString(String text) {
        put(RequestContext.get().getLang().toString(), text);
    }

    public String get(String lang) {
        return super.get(lang);
    }

    public String getLocaleValue() {
        return get(RequestContext.get().getLang().toString());
    }

    /** The text in the current language, "" when there is none. */
    @Override
    public String toString() {
        String value = getLocaleValue();
        return value == null ? "" : value;
    }
}
