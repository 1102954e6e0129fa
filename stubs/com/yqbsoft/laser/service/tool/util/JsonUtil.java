package com.yqbsoft.laser.service.tool.util;

import com.alibaba.fastjson.JSON;

/**
 * 替身：laser 框架的 JsonUtil（框架不可获取），仅含调用方用到的成员，序列化交给 fastjson。
 * <p>Title: JsonUtil</p>
 * <p>Description: 对象转JSON</p>
 */
public class JsonUtil {

	public static JsonUtil buildNormalBinder() {
		return new JsonUtil();
	}

	public String toJson(Object object) {
		return JSON.toJSONString(object);
	}
}
