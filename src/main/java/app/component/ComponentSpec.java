package app.component;

import app.entry.ModuleEntry;

public interface ComponentSpec {

    ModuleEntry[] getEntries();

    ComponentSpec getDelegate();

    Class<?> getTargetType();
}
