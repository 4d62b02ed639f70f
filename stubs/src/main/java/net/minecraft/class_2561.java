/*
 * Translates the key, then formats it with args.
 */
package net.minecraft;

/** Заглушка: Text; args == null — готовый текст. */
public record class_2561(String text, Object[] args) {
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    public static class_2561 method_43470(String text) { return new class_2561(text, null); }

    public String getString() { return args == null ? text : String.format(class_2477.method_10517().method_4679(text, text), args); }
}
