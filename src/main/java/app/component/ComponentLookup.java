package app.component;

public interface ComponentLookup {

    /**
     * Returns the spec for the given class.
     */
    ComponentSpec findFor(Class<?> entryClass);
}
