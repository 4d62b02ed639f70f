/*
 * TreeMap keeps keys sorted, so printed tags list alphabetically.
 */
package net.minecraft;

import java.util.TreeMap;

/** Заглушка: NbtCompound. */
public class class_2487 extends TreeMap<String, Object> {
    public void method_10582(String key, String value) { put(key, value); }

    public void method_10575(String key, short value) { put(key, value); }

    public void method_10551(String key) { remove(key); }
}
