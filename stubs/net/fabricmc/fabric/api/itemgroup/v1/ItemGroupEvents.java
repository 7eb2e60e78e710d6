// Stand-in: Fabric API's ItemGroupEvents.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public class ItemGroupEvents {
    private static final Map<class_7706, Event<ModifyEntries>> EVENTS = new EnumMap<>(class_7706.class);

    public static Event<ModifyEntries> modifyEntriesEvent(class_7706 group) { return EVENTS.computeIfAbsent(group, g -> new Event<>()); }

    /**
     * Not in Fabric API: replays the listeners into a fresh list.
     */
    public static List<class_1792> entries(class_7706 group) {
        var items = new ArrayList<class_1792>();
        modifyEntriesEvent(group).forEach(listener -> listener.modifyEntries(items::add));
        return items;
    }

    public interface ModifyEntries { void modifyEntries(Entries entries); }
    public interface Entries { void method_45421(class_1792 item); }
}
