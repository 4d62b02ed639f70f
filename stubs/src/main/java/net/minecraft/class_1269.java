package net.minecraft;

/** Заглушка: ActionResult. */
public enum class_1269 { field_5812, field_5811 }
