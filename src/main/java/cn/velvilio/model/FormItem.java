/*
 * Builds one form row through fifteen public constructors, each of which passes straight to the
 * private one so every field is set in one place. All fields are public and mutable, so a row can
 * still be changed after it is built.
 */
package cn.velvilio.model;

import cn.velvilio.platform.model.KeyValue;

import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * 表单的一行。formType: 0-文本 1-输入框 2-选择器 3-时间选择 4-单选 5-地图。
 * Rows with a key are sent by formData and are required unless a constructor says otherwise;
 * rows are read-only unless editable is passed as true.
 */
public class FormItem {

    public int formType;
    public int id;
    public String key;
    public String title;
    public String parentTitle;
    public int icon;
    public String hint;
    public String text;
    public String value;
    public List<KeyValue> optionList;
    public LatLng latLng;
    public boolean editable;
    public boolean required;

    /**
     * This and the next two constructors set formType 0, no key, no hint and required false; only
     * the third takes an icon and an editable flag.
     */
    public FormItem(int id, String title, String text) {
        this(0, id, null, false, title, null, 0, null, text, null, null, null, false);
    }

    public FormItem(int id, String title, String text, String parentTitle) {
        this(0, id, null, false, title, parentTitle, 0, null, text, null, null, null, false);
    }

    public FormItem(int id, String title, String text, int icon, boolean editable) {
        this(0, id, null, false, title, null, icon, null, text, null, null, null, editable);
    }

    /**
     * From here to the LatLng constructors, rows take a formType but no key, so key stays null and
     * required false.
     */
    public FormItem(int formType, int id, String title, int icon, String hint, String text) {
        this(formType, id, null, false, title, null, icon, hint, text, null, null, null, false);
    }

    /**
     * A bare null as the last argument matches both this and the LatLng overload and fails to
     * compile, so cast it to the intended type.
     */
    public FormItem(int formType, int id, String title, int icon, String hint, String text,
                    String parentTitle) {
        this(formType, id, null, false, title, parentTitle, icon, hint, text, null, null, null, false);
    }

    public FormItem(int formType, int id, String title, int icon, String hint, String text,
                    boolean editable) {
        this(formType, id, null, false, title, null, icon, hint, text, null, null, null, editable);
    }

    public FormItem(int formType, int id, String title, int icon, String hint, String text, LatLng latLng) {
        this(formType, id, null, false, title, null, icon, hint, text, null, null, latLng, false);
    }

    public FormItem(int formType, int id, String title, int icon, String hint, String text, LatLng latLng,
                    String parentTitle) {
        this(formType, id, null, false, title, parentTitle, icon, hint, text, null, null, latLng, false);
    }

    /**
     * Keyed rows start here; every keyed constructor except the one taking required sets required
     * to true. Example: new FormItem(1, 7, "name", "Name", 0, "hint", "") gives formType 1, key
     * "name", required true, editable false, value null.
     */
    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text) {
        this(formType, id, key, true, title, null, icon, hint, text, null, null, null, false);
    }

    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text,
                    String parentTitle) {
        this(formType, id, key, true, title, parentTitle, icon, hint, text, null, null, null, false);
    }

    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text,
                    boolean editable) {
        this(formType, id, key, true, title, null, icon, hint, text, null, null, null, editable);
    }

    /**
     * A bare null last argument is ambiguous here between the parentTitle and optionList
     * overloads, so cast it; this one leaves parentTitle and value null.
     */
    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text,
                    List<KeyValue> optionList) {
        this(formType, id, key, true, title, null, icon, hint, text, null, optionList, null, false);
    }

    /**
     * The only keyed constructor that lets required be false; otherwise it matches the
     * seven-argument keyed one.
     */
    public FormItem(int formType, int id, String key, boolean required, String title, int icon, String hint,
                    String text) {
        this(formType, id, key, required, title, null, icon, hint, text, null, null, null, false);
    }

    /**
     * value is set only by this and the next constructor; every other one leaves it null, so code
     * reading value must allow for that.
     */
    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text,
                    String value, String parentTitle) {
        this(formType, id, key, true, title, parentTitle, icon, hint, text, value, null, null, false);
    }

    public FormItem(int formType, int id, String key, String title, int icon, String hint, String text,
                    List<KeyValue> optionList, String value, String parentTitle) {
        this(formType, id, key, true, title, parentTitle, icon, hint, text, value, optionList, null, false);
    }

    /**
     * A field added here has to be threaded through each public constructor, or it keeps its
     * default value in every row.
     */
    private FormItem(int formType, int id, String key, boolean required, String title, String parentTitle,
                     int icon, String hint, String text, String value, List<KeyValue> optionList,
                     LatLng latLng, boolean editable) {
        this.formType = formType;
        this.id = id;
        this.key = key;
        this.required = required;
        this.title = title;
        this.parentTitle = parentTitle;
        this.icon = icon;
        this.hint = hint;
        this.text = text;
        this.value = value;
        this.optionList = optionList;
        this.latLng = latLng;
        this.editable = editable;
    }
}
