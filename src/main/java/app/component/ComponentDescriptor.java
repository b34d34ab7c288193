/*
 * Contract exposing a component's name, single-character code, path and handler.
 */
package app.component;

public interface ComponentDescriptor {
    String getName();

    char getCode();

    String getPath();

    ComponentHandler getHandler();
}
