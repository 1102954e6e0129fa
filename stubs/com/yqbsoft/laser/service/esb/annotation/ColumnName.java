package com.yqbsoft.laser.service.esb.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 替身：laser 框架的 ColumnName 注解（框架不可获取），仅含调用方用到的成员。
 * <p>Title: ColumnName</p>
 * <p>Description: 字段的中文列名</p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ColumnName {

	String value();
}
