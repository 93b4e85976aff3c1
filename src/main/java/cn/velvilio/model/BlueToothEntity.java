/*
 * Holds a printout as a list of DataBean lines, each with its text, size, alignment and trailing
 * blank lines. Line objects have no setters, so each is fixed once built.
 */
package cn.velvilio.model;

import java.util.List;

/**
 * 蓝牙打印的一张票据：按顺序打印 data 中的每一行
 */
public class BlueToothEntity {

    /**
     * The list is kept as passed to setData, not copied, and is null before that.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * 一行：content 文字，size 字号，align 对齐（0 左，1 中，2 右），wrap 打印后空行数
     */
    public static class DataBean {

        private String content;
        private int size;
        private int align;
        private int wrap;

        /**
         * Delegates with wrap 0, so a line built this way adds no blank lines after it.
         */
        public DataBean(String content, int size, int align) {
            this(content, size, align, 0);
        }

        public DataBean(String content, int size, int align, int wrap) {
            this.content = content;
            this.size = size;
            this.align = align;
            this.wrap = wrap;
        }

        public String getContent() {
            return content;
        }

        public int getSize() {
            return size;
        }

        public int getAlign() {
            return align;
        }

        public int getWrap() {
            return wrap;
        }
    }
}
