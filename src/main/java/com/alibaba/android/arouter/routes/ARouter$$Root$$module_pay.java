/*
 * Fills the caller's map with this module's route groups, keyed by group name, each mapped to the
 * class holding that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 路由表
 */
public class ARouter$$Root$$module_pay implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("done", ARouter$$Group$$done.class);
        routes.put("pay", ARouter$$Group$$pay.class);
    }

}
