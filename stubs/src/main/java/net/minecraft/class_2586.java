package net.minecraft;

/** Заглушка: BlockEntity. */
public class class_2586 {
    private final class_2487 data = new class_2487();

    /**
     * Unlike Minecraft, whose constructor takes a type, position and state.
     */
    public class_2586(class_2248 block) { data.method_10582("id", "minecraft:" + block.name()); }

    public class_2487 method_38243() { return (class_2487) data.clone(); }

    public void method_11014(class_2487 nbt) { data.putAll(nbt); }

    /**
     * Empty here, unlike Minecraft, which flags the chunk for saving.
     */
    public void method_5431() {}
}
