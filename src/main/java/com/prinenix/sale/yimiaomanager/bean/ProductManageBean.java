/*
 * Builds in memory a four-level tree of vaccine classes, products, vendors and formats, where each
 * node carries id, name, code, num and pid. Every child list is created empty along with its
 * object and has a getter but no setter. Code therefore fills the tree by setting a node's scalars
 * and adding the node to the list it gets from its parent's getter. The getters return the live
 * lists, so later additions are seen by anything holding the same root.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The appointment server's vaccine dictionary folded into a tree for the clinic's product pickers:
 * species (class) → product → vendor → format.
 */
public class ProductManageBean {
    /**
     * Starts empty, so a new bean reports no classes rather than null.
     */
    private List<ClassListBean> classList = new ArrayList<>();

    public List<ClassListBean> getClassList() {
        return classList;
    }

    /**
     * The top level of the tree, one per vaccine class, holding its products.
     */
    public static class ClassListBean {
        /**
         * id is a String here and at the vendor and format levels but an int at the product level,
         * so code that handles ids generically must convert between them.
         */
        private String id;
        private String name;
        private String code;
        private int num;
        /**
         * num and pid are ints at all four levels and stay 0 until set.
         */
        private int pid;
        /**
         * Inside this class the simple name ProductListBean means the nested type below, not the
         * top-level ProductListBean of the same package; the two types are unrelated.
         */
        private List<ProductListBean> productList = new ArrayList<>();

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public static class ProductListBean {
            /**
             * The only int id in the tree; a value that is never set reads as 0.
             */
            private int id;
            private String name;
            private String code;
            private int num;
            private int pid;
            /**
             * There is no setter, so callers add vendors through getVendorList().
             */
            private List<VendorListBean> vendorList = new ArrayList<>();

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            public List<VendorListBean> getVendorList() {
                return vendorList;
            }

            public static class VendorListBean {
                private String id;
                private String name;
                private String code;
                private int num;
                private int pid;
                /**
                 * Formats are appended through getFormatList(); on an instance built with new and
                 * not rewritten reflectively, the list is never null.
                 */
                private List<FormatListBean> formatList = new ArrayList<>();

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public int getNum() {
                    return num;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public int getPid() {
                    return pid;
                }

                public void setPid(int pid) {
                    this.pid = pid;
                }

                public List<FormatListBean> getFormatList() {
                    return formatList;
                }

                /**
                 * The leaf of the tree: it has the same five scalars as the levels above but no
                 * child list.
                 */
                public static class FormatListBean {
                    private String id;
                    private String name;
                    private String code;
                    private int num;
                    private int pid;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public int getNum() {
                        return num;
                    }

                    public void setNum(int num) {
                        this.num = num;
                    }

                    public int getPid() {
                        return pid;
                    }

                    public void setPid(int pid) {
                        this.pid = pid;
                    }
                }
            }
        }
    }
}
