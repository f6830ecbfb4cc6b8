/*
 * Old-style package list: a type plus result entries, each with id, name and price as public
 * strings.
 */
package pelravex.com.yihuxi.module_familydoc.bean;

import java.util.List;

/**
 * Old-style package list ({type, result}).
 */
public class PackageBean {
    public String type;
    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String name;
        public String price;
    }
}
