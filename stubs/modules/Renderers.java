// Stand-in for the ad SDK's renderer set type and its renderer stage factory.
package modules;

import app.ads.StageHandler;
import app.ads.ValueProvider;

public interface Renderers {
    ValueProvider<StageHandler> rendererStage = StageHandler::new;
}
