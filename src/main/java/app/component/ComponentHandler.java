package app.component;

/**
 * What a ComponentDescriptor hands its component's work to.
 */
public interface ComponentHandler {
}
