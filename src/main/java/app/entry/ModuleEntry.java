package app.entry;

// One entry that a component spec lists.
public interface ModuleEntry {
}
