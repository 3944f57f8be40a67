/* Stand-in for the host platform: the registered form configurations and operations, by form id. */
package kd.bos.form;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.form.operate.AbstractOperate;

public class FormMetadataCache {

    private static final Map<String, FormConfig> CONFIGS = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, AbstractOperate>> OPERATIONS = new ConcurrentHashMap<>();

    private FormMetadataCache() {
    }

    /** Returns the form's configuration, or null when the form is not registered. */
    public static FormConfig getFormConfig(String formId) {
        return formId == null ? null : CONFIGS.get(formId);
    }

    /** Returns the form's operation with that key, or null when it is not registered. */
    public static AbstractOperate getFormOperation(String formId, String operationKey) {
        Map<String, AbstractOperate> operations = formId == null ? null : OPERATIONS.get(formId);
        return operations == null || operationKey == null ? null : operations.get(operationKey);
    }

    public static void registerFormConfig(String formId, FormConfig config) {
        CONFIGS.put(formId, config);
    }

    public static void registerFormOperation(String formId, String operationKey, AbstractOperate operation) {
        OPERATIONS.computeIfAbsent(formId, id -> new ConcurrentHashMap<>()).put(operationKey, operation);
    }
}
