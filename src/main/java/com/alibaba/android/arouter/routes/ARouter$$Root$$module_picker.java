/*
 * Adds the scanner and select route groups to the caller's map; the group name is the key and its
 * group class the value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 路由表
 */
public class ARouter$$Root$$module_picker implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("scanner", ARouter$$Group$$scanner.class);
        routes.put("select", ARouter$$Group$$select.class);
    }

}
