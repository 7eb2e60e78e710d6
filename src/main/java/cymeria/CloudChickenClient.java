/*
 * On the client only, binds the cloud chicken entity type to its renderer; it reads
 * CloudChicken.CLOUD_CHICKEN, which the common initializer must already have registered.
 */
package cymeria;

import cymeria.entity.renderer.CloudChickenEntityRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

@Environment(EnvType.CLIENT)
public class CloudChickenClient implements ClientModInitializer  {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(CloudChicken.CLOUD_CHICKEN,CloudChickenEntityRenderer::new);
    }
}
