package kd.bos.form.control.events;

/**
 * Stand-in for the host platform's toolbar click event; the helpers read nothing of it.
 */
public class ItemClickEvent {
}
