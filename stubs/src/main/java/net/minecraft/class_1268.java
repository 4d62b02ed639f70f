package net.minecraft;

/** Заглушка: Hand. */
public enum class_1268 { field_5808 }
