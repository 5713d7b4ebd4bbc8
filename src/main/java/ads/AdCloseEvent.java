package ads;

/**
 * Posted when a full-screen ad closes, or when none is shown, so the waiting action can run.
 */
public class AdCloseEvent {
}
