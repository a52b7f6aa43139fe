/*
 * Holds a status, a message and a region tree three typed levels deep: each DataBean holds
 * ChildrenBeanX nodes, which hold ChildrenBean nodes. All three node classes share the same id,
 * name, short name, parent id and level fields.
 */
package com.bratetra.jewelry.mvp.model;

import java.util.List;

public class AreaLibBean {

    public int status;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String areaname;
        public String shortname;
        public int parentid;
        public int level;
        public List<ChildrenBeanX> children;

        public static class ChildrenBeanX {

            public int id;
            public String areaname;
            public String shortname;
            public int parentid;
            public int level;
            public List<ChildrenBean> children;

            public static class ChildrenBean {

                public int id;
                public String areaname;
                public String shortname;
                public int parentid;
                public int level;
                /**
                 * The element type is unspecified, so anything below the third level arrives
                 * untyped and must be checked before use.
                 */
                public List<?> children;
            }
        }
    }
}
