/*
 * Builds a form layout, saves it as fmm_form through MetadataDao, and checks FormMetaDataUtil
 * lookups on it. The lookups find a control by key and list the field controls inside a container
 * in tree order. The tree mixes tab pages, an advanced container with a bar item and a child panel
 * holding an entry grid, and a flex panel holding a fieldset.
 */
package kd.mmc.fmm.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.form.ControlAp;
import kd.bos.metadata.form.FormMetadata;
import kd.bos.metadata.form.container.AdvConAp;
import kd.bos.metadata.form.container.AdvConChildPanelAp;
import kd.bos.metadata.form.container.ContainerAp;
import kd.bos.metadata.form.container.FieldsetPanelAp;
import kd.bos.metadata.form.container.FlexPanelAp;
import kd.bos.metadata.form.container.TabAp;
import kd.bos.metadata.form.container.TabPageAp;
import kd.bos.metadata.form.control.AdvConBarItemAp;
import kd.bos.metadata.form.control.EntryAp;
import kd.bos.metadata.form.control.EntryFieldAp;
import kd.bos.metadata.form.control.FieldAp;

class FormMetaDataUtilTest {

    private FieldAp f1;

    /**
     * Sets the key and adds each item in order. Items can only be given to ContainerAp controls,
     * since any other control fails the cast.
     */
    private static <T extends ControlAp<?>> T ap(T control, String key, ControlAp<?>... items) {
        control.setKey(key);
        for (ControlAp<?> item : items) {
            ((ContainerAp<?>) control).addItem(item);
        }
        return control;
    }

    @BeforeEach
    void setUp() {
        f1 = ap(new FieldAp(), "f1");
        TabAp tab = ap(new TabAp(), "tab",
                ap(new TabPageAp(), "p1", f1, ap(new AdvConAp(), "adv",
                        ap(new AdvConBarItemAp(), "bar", ap(new FieldAp(), "fb")),
                        ap(new AdvConChildPanelAp(), "child", ap(new EntryAp(), "grid", ap(new EntryFieldAp(), "e1"))))),
                ap(new TabPageAp(), "p2", ap(new FlexPanelAp(), "flex", ap(new FieldsetPanelAp(), "set", ap(new FieldAp(), "f2")))));
        FormMetadata meta = new FormMetadata();
        meta.setNumber("fmm_form");
        meta.addItem(tab);
        // f1 is also added at the form's top level, besides its place in page p1.
        meta.addItem(f1);
        MetadataDao.save(meta);
    }

    @Test
    void controls() {
        assertSame(f1, FormMetaDataUtil.getControlAp("fmm_form", "f1"));
        assertNull(FormMetaDataUtil.getControlAp("fmm_form", "none"));
        List<ControlAp<?>> fields = FormMetaDataUtil.getContainerAps("fmm_form", "tab");
        // The order is f1, then e1 from inside the grid, then f2 from the fieldset. fb, under the
        // bar item, is not listed.
        assertEquals(List.of("f1", "e1", "f2"), fields.stream().map(ControlAp::getKey).collect(Collectors.toList()));
        assertSame(f1, fields.get(0));
        // An unknown key gives null here but an empty list from getContainerApNames.
        assertNull(FormMetaDataUtil.getContainerAps("fmm_form", "none"));
        assertEquals(List.of("f1", "e1", "f2"), FormMetaDataUtil.getContainerApNames("fmm_form", "tab"));
        assertEquals(List.of(), FormMetaDataUtil.getContainerApNames("fmm_form", "none"));
    }
}
