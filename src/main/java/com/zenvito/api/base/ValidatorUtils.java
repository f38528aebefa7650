/*
 * Checks objects and method-argument arrays against NotNull, NotEmpty, NotBlank, DateFormat and
 * DateTimeFormat, and stops with ErrorPropertyValueException at the first value that fails. The
 * array form checks each argument against its parameter's annotations. It then passes any argument
 * whose class name starts with com.zenvito to the object form, which reads the object's fields
 * through reflection using per-class field lists cached in a static map.
 */
package com.zenvito.api.base;

import com.zenvito.api.base.annotation.DateFormat;
import com.zenvito.api.base.annotation.DateTimeFormat;
import com.zenvito.api.base.annotation.NotBlank;
import com.zenvito.api.base.annotation.NotEmpty;
import com.zenvito.api.base.annotation.NotNull;

import java.lang.reflect.Field;
import java.lang.reflect.Parameter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidatorUtils {
    /**
     * Filled lazily by validate(Object): the first call for a class stores its field list, and
     * later calls reuse it.
     */
    private static final Map<Class, List<Field>> fieldMap = new HashMap<>();

    /**
     * obj must be non-null because its class is read at once; fields are checked in list order,
     * and the first failure ends the scan.
     */
    public static void validate(Object obj) throws IllegalAccessException, ErrorPropertyValueException {
        List<Field> fieldList = fieldMap.get(obj.getClass());
        if (fieldList == null) {
            fieldList = ClassUtils.getAllDeclaredFields(obj.getClass());
            fieldMap.put(obj.getClass(), fieldList);
        }
        for (Field field : fieldList) {
            field.setAccessible(true);
            Object value = field.get(obj);
            // Only the first matching branch runs, so a field marked both NotNull and DateFormat
            // gets just the null check and a malformed date string passes.
            if (field.getAnnotation(NotNull.class) != null) {
                if (value == null)
                    throw new ErrorPropertyValueException(field.getName() + " is missing");
            } else if (field.getAnnotation(NotEmpty.class) != null) {
                // Only null and the empty string fail here; any other value, an empty list
                // included, passes.
                if (value == null || value.equals(""))
                    throw new ErrorPropertyValueException(field.getName() + " is missing");
            } else if (field.getAnnotation(NotBlank.class) != null) {
                if (value == null || value.equals(""))
                    throw new ErrorPropertyValueException(field.getName() + " is missing");
                if (value instanceof String) {
                    // The trim test catches every whitespace-only string, so a value of spaces and
                    // tabs trims to length 0 and is reported as blank.
                    if (value.equals(" ") || value.equals("\n") || value.equals("\r\n") || ((String) value).trim().length() == 0)
                        throw new ErrorPropertyValueException(field.getName() + " is blank");
                }
            } else if (field.getAnnotation(DateFormat.class) != null || field.getAnnotation(DateTimeFormat.class) != null) {
                // Null, non-String values and the empty string skip the pattern check entirely.
                if (value instanceof String) {
                    if (((String) value).length() > 0) {
                        String formatStr;
                        DateFormat dateFormat = field.getAnnotation(DateFormat.class);
                        // If a field carries both date annotations, the DateFormat pattern is
                        // used.
                        if (dateFormat != null) {
                            formatStr = dateFormat.value();
                        } else {
                            DateTimeFormat dateTimeFormat = field.getAnnotation(DateTimeFormat.class);
                            formatStr = dateTimeFormat.value();
                        }
                        // A new formatter is built for each value, and a bad pattern in the
                        // annotation makes this constructor throw IllegalArgumentException, not
                        // ErrorPropertyValueException.
                        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
                        try {
                            sdf.parse(((String) value));
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                            throw new ErrorPropertyValueException(field.getName() + " must match '" + formatStr + "'");
                        }
                    }
                }
            }
        }
    }

    /**
     * Pairs parameters[i] with values[i], so values needs at least as many entries. A null or
     * empty parameter array checks nothing, and no message names the failing parameter.
     */
    public static void validate(Parameter[] parameters, Object[] values) throws ErrorPropertyValueException, IllegalAccessException {
        if (parameters != null && parameters.length > 0) {
            for (int i = 0; i < parameters.length; i++) {
                Parameter p = parameters[i];
                Object value = values[i];
                // These are separate ifs, so every annotation on a parameter is applied, in the
                // order NotNull, NotEmpty, NotBlank.
                if (p.getAnnotation(NotNull.class) != null) {
                    if (value == null) {
                        throw new ErrorPropertyValueException("parameter is missing");
                    }
                }
                if (p.getAnnotation(NotEmpty.class) != null) {
                    if (value == null || value.equals("")) {
                        throw new ErrorPropertyValueException("rparameter is missing");
                    } else {
                        // An empty List also fails; other collections and arrays are not
                        // size-checked.
                        if (value instanceof List) {
                            if (((List) value).size() == 0) {
                                throw new ErrorPropertyValueException("rparameter is missing");
                            }
                        }
                    }
                }
                if (p.getAnnotation(NotBlank.class) != null) {
                    if (value == null || value.equals("")) {
                        throw new ErrorPropertyValueException("parameter is missing");
                    } else {
                        if (value instanceof String) {
                            // A value of only spaces trims to length 0 and is reported as missing.
                            if (((String) value).trim().length() == 0) {
                                throw new ErrorPropertyValueException("parameter is missing");
                            }
                        }
                    }
                }

                // Only com.zenvito classes get field checks, and only one level deep.
                if (value != null && value.getClass().getName().startsWith("com.zenvito")) {
                    validate(value);
                }
            }
        }
    }
}
