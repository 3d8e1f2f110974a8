/*
 * Supplies a key-binding category for this mod and caches the result in a static field. It first
 * looks for an existing category constant named ELYTRA_SWAPPER_PLUS. If there is none, it builds
 * one through a reflectively opened declared constructor and writes an enlarged copy of the
 * constants array into the class's static array fields. If no constructor fits or any step throws,
 * it stores and returns MISC instead, so every return path yields a non-null category.
 */
package com.quasatro.elytraswapperplus.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;

public class CategoryHelper {
    /**
     * Null until the first call. Afterwards it holds the created, found or MISC category, so later
     * calls return it without retrying.
     */
    private static KeyMapping.Category customCategory = null;

    public static KeyMapping.Category getOrCreateCustomCategory() {
        if (customCategory != null) {
            return customCategory;
        }

        try {
            Class<KeyMapping.Category> categoryClass = KeyMapping.Category.class;

            // Matching is done on toString(), so a constant already named ELYTRA_SWAPPER_PLUS is
            // reused instead of built again.
            KeyMapping.Category[] enumConstants = categoryClass.getEnumConstants();
            String enumName = "ELYTRA_SWAPPER_PLUS";
            for (KeyMapping.Category cat : enumConstants) {
                if (cat.toString().equals(enumName)) {
                    customCategory = cat;
                    return customCategory;
                }
            }

            // Its size serves both as the new constant's ordinal and as its index at the end of
            // the enlarged arrays.
            List<KeyMapping.Category> valuesList = new ArrayList<>(Arrays.asList(enumConstants));

            Constructor<?>[] constructors = categoryClass.getDeclaredConstructors();
            Constructor<?> constructor = null;
            // Takes the first declared constructor, whatever its parameters, after making it
            // accessible.
            for (Constructor<?> c : constructors) {
                c.setAccessible(true);
                constructor = c;
                break;
            }

            if (constructor == null) {
                customCategory = KeyMapping.Category.MISC;
                return customCategory;
            }

            Object newEnum;
            Class<?>[] paramTypes = constructor.getParameterTypes();

            // The name and ordinal go first; with three existing constants, for example, the new
            // one is given ordinal 3.
            if (paramTypes.length == 2) {
                newEnum = constructor.newInstance(enumName, valuesList.size());
            } else if (paramTypes.length > 2) {
                Object[] params = new Object[paramTypes.length];
                params[0] = enumName;
                params[1] = valuesList.size();

                // Extra parameters get defaults by type: the translation key for String, 0 for
                // int, false for boolean, null for anything else.
                for (int i = 2; i < paramTypes.length; i++) {
                    if (paramTypes[i] == String.class) {
                        params[i] = "key.categories.elytraswapperplus";
                    } else if (paramTypes[i] == int.class || paramTypes[i] == Integer.class) {
                        params[i] = 0;
                    } else if (paramTypes[i] == boolean.class || paramTypes[i] == Boolean.class) {
                        params[i] = false;
                    } else {
                        params[i] = null;
                    }
                }
                newEnum = constructor.newInstance(params);
            } else {
                customCategory = KeyMapping.Category.MISC;
                return customCategory;
            }

            KeyMapping.Category newCategory = (KeyMapping.Category) newEnum;

            Field valuesField = null;
            // Uses the first static field whose name contains $VALUES or whose type is any array.
            for (Field field : categoryClass.getDeclaredFields()) {
                if (field.getName().contains("$VALUES") || field.getType().isArray()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers)) {
                        valuesField = field;
                        break;
                    }
                }
            }

            if (valuesField != null) {
                valuesField.setAccessible(true);
                // Old constants are kept in their order, and the new category is appended as the
                // last element.
                KeyMapping.Category[] newValues = new KeyMapping.Category[valuesList.size() + 1];
                for (int i = 0; i < valuesList.size(); i++) {
                    newValues[i] = valuesList.get(i);
                }
                newValues[valuesList.size()] = newCategory;
                valuesField.set(null, newValues);
            }

            // Also replaces a static field named VALUES when the class declares one; its absence
            // is silently accepted.
            try {
                Field altValuesField = categoryClass.getDeclaredField("VALUES");
                altValuesField.setAccessible(true);
                KeyMapping.Category[] newValues = new KeyMapping.Category[valuesList.size() + 1];
                for (int i = 0; i < valuesList.size(); i++) {
                    newValues[i] = valuesList.get(i);
                }
                newValues[valuesList.size()] = newCategory;
                altValuesField.set(null, newValues);
            } catch (NoSuchFieldException ignored) {
            }

            customCategory = newCategory;
            return customCategory;
        } catch (Exception e) {
            e.printStackTrace();
            customCategory = KeyMapping.Category.MISC;
            return customCategory;
        }
    }
}
