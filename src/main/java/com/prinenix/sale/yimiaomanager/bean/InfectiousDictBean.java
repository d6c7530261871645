/*
 * Holds a status and a two-level list of dictionary entries: each DictListBean carries its own
 * fields and a list of ChildrenBean entries, whose own children list is untyped. The classes only
 * store and return values; the one behaviour is toString on both levels, which builds text by
 * concatenation and, through the list's own toString, places each child's text inside its
 * parent's.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class InfectiousDictBean {

    private String status;
    private List<DictListBean> dictList;

    public String getStatus() {
        return status;
    }

    public List<DictListBean> getDictList() {
        return dictList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDictList(List<DictListBean> dictList) {
        this.dictList = dictList;
    }

    public static class DictListBean {

        private int id;
        /**
         * parentId is an Object here but an int in ChildrenBean, so top-level entries can hold
         * null while children always hold a number, 0 when unset.
         */
        private Object parentId;
        private Object dictCode;
        private String dictName;
        private String dictType;
        private String dictCategory;
        /**
         * Integer rather than int, so dictStat can be null, and unboxing it into an int without a
         * null check throws NullPointerException.
         */
        private Integer dictStat;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public Object getParentId() {
            return parentId;
        }

        public Object getDictCode() {
            return dictCode;
        }

        public String getDictName() {
            return dictName;
        }

        public String getDictType() {
            return dictType;
        }

        public String getDictCategory() {
            return dictCategory;
        }

        public Integer getDictStat() {
            return dictStat;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(Object parentId) {
            this.parentId = parentId;
        }

        public void setDictCode(Object dictCode) {
            this.dictCode = dictCode;
        }

        public void setDictName(String dictName) {
            this.dictName = dictName;
        }

        public void setDictType(String dictType) {
            this.dictType = dictType;
        }

        public void setDictCategory(String dictCategory) {
            this.dictCategory = dictCategory;
        }

        public void setDictStat(Integer dictStat) {
            this.dictStat = dictStat;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String toString() {
            // Output puts children before dictStat and prints null fields as null; for example id
            // 3 with only dictName "A" set gives {id=3, parentId=null, dictCode=null,
            // dictName='A', dictType='null', dictCategory='null', children=null, dictStat=null}.
            return "{" +
                    "id=" + id +
                    ", parentId=" + parentId +
                    ", dictCode=" + dictCode +
                    ", dictName='" + dictName + '\'' +
                    ", dictType='" + dictType + '\'' +
                    ", dictCategory='" + dictCategory + '\'' +
                    ", children=" + children +
                    ", dictStat=" + dictStat +
                    '}';
        }

        public static class ChildrenBean {

            private int id;
            private int parentId;
            private Object dictCode;
            private String dictName;
            private String dictType;
            private String dictCategory;
            private Integer dictStat;
            /**
             * Wildcard type: elements read back as Object, and only null can be added through this
             * reference, so any deeper levels stay untyped.
             */
            private List<?> children;

            public int getId() {
                return id;
            }

            public int getParentId() {
                return parentId;
            }

            public Object getDictCode() {
                return dictCode;
            }

            public String getDictName() {
                return dictName;
            }

            public String getDictType() {
                return dictType;
            }

            public String getDictCategory() {
                return dictCategory;
            }

            public Integer getDictStat() {
                return dictStat;
            }

            public List<?> getChildren() {
                return children;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setDictCode(Object dictCode) {
                this.dictCode = dictCode;
            }

            public void setDictName(String dictName) {
                this.dictName = dictName;
            }

            public void setDictType(String dictType) {
                this.dictType = dictType;
            }

            public void setDictCategory(String dictCategory) {
                this.dictCategory = dictCategory;
            }

            public void setDictStat(Integer dictStat) {
                this.dictStat = dictStat;
            }

            public void setChildren(List<?> children) {
                this.children = children;
            }

            @Override
            public String toString() {
                // Same layout as the parent's toString, so a parent's text nests each child's
                // inside its children list, as in children=[{id=7, parentId=3, ...}].
                return "{" +
                        "id=" + id +
                        ", parentId=" + parentId +
                        ", dictCode=" + dictCode +
                        ", dictName='" + dictName + '\'' +
                        ", dictType='" + dictType + '\'' +
                        ", dictCategory='" + dictCategory + '\'' +
                        ", children=" + children +
                        ", dictStat=" + dictStat +
                        '}';
            }
        }
    }
}
