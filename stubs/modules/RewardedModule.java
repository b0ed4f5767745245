// Stand-in for the ad SDK's RewardedModule: a module the signals component is built with.
package modules;

public class RewardedModule {
}
