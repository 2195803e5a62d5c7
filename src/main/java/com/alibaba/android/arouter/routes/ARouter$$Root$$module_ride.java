/*
 * Registers seven route groups for this module by putting each group name and its group class into
 * the caller's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * 路由表
 */
public class ARouter$$Root$$module_ride implements IRouteRoot {

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        // Map.put overwrites on a repeated key, so a group name reused by another root keeps
        // whichever class was put last.
        routes.put("center", ARouter$$Group$$center.class);
        routes.put("common", ARouter$$Group$$common.class);
        routes.put("contact", ARouter$$Group$$contact.class);
        routes.put("driver", ARouter$$Group$$driver.class);
        routes.put("list", ARouter$$Group$$list.class);
        routes.put("order", ARouter$$Group$$order.class);
        routes.put("passenger", ARouter$$Group$$passenger.class);
    }

}
