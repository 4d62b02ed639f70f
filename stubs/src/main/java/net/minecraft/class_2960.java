package net.minecraft;

/** Заглушка: Identifier. */
public record class_2960(String namespace, String path) {
    public String toString() { return namespace + ":" + path; }
}
