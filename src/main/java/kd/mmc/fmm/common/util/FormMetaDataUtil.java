/*
 * Reads a form's runtime metadata by its number and searches its items for a control by key.
 * Container lookups walk the matched control depth-first, keep only field controls, and collect
 * them into one shared list in child order. Each public call reloads the metadata, so nothing is
 * cached between calls.
 */
package kd.mmc.fmm.common.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.form.container.AdvConAp;
import kd.bos.metadata.form.container.AdvConChildPanelAp;
import kd.bos.metadata.form.container.AdvConSummaryPanelAp;
import kd.bos.metadata.form.container.AdvConToolbarAp;
import kd.bos.metadata.form.container.FieldsetPanelAp;
import kd.bos.metadata.form.container.FlexPanelAp;
import kd.bos.metadata.form.container.TabAp;
import kd.bos.metadata.form.container.TabPageAp;
import kd.bos.metadata.form.control.EntryAp;

/**
 * 根据表单元数据返回指定控件属性元数据
 */
public class FormMetaDataUtil {

	/**
	 * 获取运行时元数据
	 * @param formNumber
	 * @return
	 */
	private static FormMetadata getFormMetadata(String formNumber) {
		// The number is first resolved to a metadata id, and then the runtime metadata for that id
		// is read, both in the Form category.
		return (FormMetadata) MetadataDao.readRuntimeMeta(MetadataDao.getIdByNumber(formNumber, MetaCategory.Form), MetaCategory.Form);
	}

	// 根据key获取表单中的控件
	public static ControlAp<?> getControlAp(String formNumber, String fieldName) {
		FormMetadata meta = getFormMetadata(formNumber);
		List<ControlAp<?>> controlAps = meta.getItems();
		// Linear scan in item order: the first control whose key equals the name is returned, and
		// null is returned when none match.
		for (ControlAp<?> controlAp : controlAps) {
			if (StringUtils.equals(fieldName, controlAp.getKey()))
				return controlAp;
		}
		return null;
	}

	/**
	 * 获取容器控件下的所有控件，递归
	 * @param formNumber
	 * @param containerName
	 * @return
	 */
	public static List<ControlAp<?>> getContainerAps(String formNumber, String containerName) {
		List<ControlAp<?>> resultControlAps = new ArrayList<>();
		FormMetadata meta = getFormMetadata(formNumber);
		List<ControlAp<?>> controlAps = meta.getItems();
		// Stops at the first item with the matching key; when no key matches, the result is null
		// rather than an empty list.
		for (ControlAp<?> controlAp : controlAps) {
			if (StringUtils.equals(containerName, controlAp.getKey()))
				return getAllControlAp(controlAp, resultControlAps);
		}
		return null;
	}

	/**
	 * 获取容器控件下所有字段控件的key
	 * @param formNumber
	 * @param containerName
	 * @return
	 */
	public static List<String> getContainerApNames(String formNumber, String containerName) {
		List<String> resultList = new ArrayList<String>(32);
		List<ControlAp<?>> resultControlAps = new ArrayList<ControlAp<?>>(16);
		FormMetadata meta = getFormMetadata(formNumber);
		List<ControlAp<?>> controlAps = meta.getItems();
		// Unlike getContainerAps, this keeps scanning, so every item with the key adds its fields
		// to the same list; with no match, an empty list is returned.
		for (ControlAp<?> controlAp : controlAps) {
			if (StringUtils.equals(containerName, controlAp.getKey())) {
				getAllControlAp(controlAp, resultControlAps);
			}
		}
		if (resultControlAps != null && !resultControlAps.isEmpty()) {
			for (ControlAp<?> controlAp : resultControlAps) {
				resultList.add(controlAp.getKey());
			}
		}
		return resultList;
	}

	/**
	 * 递归, 获取控件下所有非容器控件
	 * @param controlAp
	 * @param resultControlAps
	 * @return
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static List<ControlAp<?>> getAllControlAp(ControlAp<?> controlAp, List<ControlAp<?>> resultControlAps) {
		// Dispatch uses the exact simple class name, so a subclass with a different name falls to
		// the default branch and contributes nothing.
		String simpleName = controlAp.getClass().getSimpleName();
		List<ControlAp<?>> controlAps = new ArrayList<>();
		switch (simpleName) {
			case "EntryFieldAp":
			case "FieldAp":
				// Field controls are leaves: they are added and never descended into.
				resultControlAps.add(controlAp);
				return resultControlAps;
			case "TabAp":
				controlAps = ((TabAp) controlAp).getItems();
				break;
			case "TabPageAp":
				controlAps = ((TabPageAp) controlAp).getItems();
				break;
			case "AdvConBarItemAp":
				// Bar items are skipped along with anything under them.
				return resultControlAps;
			case "AdvConAp":
				controlAps = ((AdvConAp) controlAp).getItems();
				break;
			case "FlexPanelAp":
				controlAps = ((FlexPanelAp) controlAp).getItems();
				break;
			case "AdvConSummaryPanelAp":
				controlAps = ((AdvConSummaryPanelAp) controlAp).getItems();
				break;
			case "AdvConToolbarAp":
				controlAps = ((AdvConToolbarAp) controlAp).getItems();
				break;
			case "AdvConChildPanelAp":
				controlAps = ((AdvConChildPanelAp) controlAp).getItems();
				break;
			case "EntryAp":
				controlAps = ((EntryAp) controlAp).getItems();
				break;
			case "FieldsetPanelAp":
				controlAps = ((FieldsetPanelAp) controlAp).getItems();
				break;
			default:
				return resultControlAps;
		}
		// Children are visited in order and each call appends to the same list, so a tab with
		// pages A then B yields A's fields before B's.
		for (ControlAp control : controlAps) {
			resultControlAps = getAllControlAp(control, resultControlAps);
		}
		return resultControlAps;
	}

}
