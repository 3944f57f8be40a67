/*
 * Looks up display text (form captions, field captions and operation names) from cached metadata.
 * Every method returns "" instead of null when the item or its text is missing.
 */
package kd.mmc.fmm.common.util;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.EntityType;
import kd.bos.entity.MainEntityType;
import kd.bos.form.FormConfig;
import kd.bos.form.FormMetadataCache;
import kd.bos.form.operate.AbstractOperate;
import kd.bos.servicehelper.MetadataServiceHelper;

public class CaptionUtils {
	public static String getFormCaption(String formId) {
		FormConfig formConfig = FormMetadataCache.getFormConfig(formId);
		return formConfig == null ? "" : toString(formConfig.getCaption());
	}

	/**
	 * Loads the entity's metadata by its number, then uses the same property lookup as the
	 * EntityType overload.
	 */
	public static String getFieldCaption(String entityNumber, String fieldKey) {
		MainEntityType dataEntityType = MetadataServiceHelper.getDataEntityType(entityNumber);
		return getFieldCaption(dataEntityType, fieldKey);
	}

	public static String getFieldCaption(EntityType entityType, String fieldKey) {
		IDataEntityProperty property = entityType.findProperty(fieldKey);
		return property == null ? "" : toString(property.getDisplayName());
	}

	public static String getOperationName(EntityType entityType, String operationKey) {
		// The operation is looked up by the entity type's name, so the entity name is assumed to
		// also be its form id.
		AbstractOperate operation = FormMetadataCache.getFormOperation(entityType.getName(), operationKey);
		return operation == null ? "" : toString(operation.getOperateName());
	}

	public static String toString(LocaleString localeString) {
		return (localeString == null) ? "" : localeString.toString();
	}
}
