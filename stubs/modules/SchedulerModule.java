// Stand-in for the ad SDK's SchedulerModule: a module the signals component is built with.
package modules;

public class SchedulerModule {
}
