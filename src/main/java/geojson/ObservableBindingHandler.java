/*
 * Keeps map entities for BottomSheetState items in step with their visibility, building on the
 * entity map kept by GeoJsonLayer. An item is first registered through the parent. When
 * shouldObserve allows, this handler then subscribes to the item's changes. Each change
 * notification lands in update, which redraws, clears or registers the item. A map value of UNSET,
 * which is null, marks an item with no drawn entity, so any lookup that returns null reads as not
 * registered.
 */
package geojson;

import app.geojson.GeoJsonLayer;

import helpers.ImageManager;
import helpers.PolygonHelper;
import helpers.PolylineHelper;
import helpers.RequestQueue;

import java.util.HashMap;
import java.util.Observable;
import java.util.Observer;

import options.LayerOptions;

public class ObservableBindingHandler
    extends GeoJsonLayer
    implements Observer{

  /**
   * Marker stored in the entity map for an item with no drawn entity; because it is null, a
   * missing key and a cleared entry look the same to a lookup.
   */
  public static final Object UNSET = null;

  public ObservableBindingHandler(
      LayerOptions options,
      HashMap geoJsonWorld,
      RequestQueue requestQueue,
      ImageManager imageManager,
      PolygonHelper polygonHelper,
      PolylineHelper polylineHelper) {
    super(options, geoJsonWorld, requestQueue, imageManager, polygonHelper, polylineHelper);
  }

  /**
   * Registration with the parent comes first, and the observer is attached only when shouldObserve
   * returns true, so an unobserved item never triggers update.
   */
  public void registerAndObserve(BottomSheetState geoJsonWorld) {
    super.register(geoJsonWorld);
    if(shouldObserve()) {
      geoJsonWorld.addObserver(this);
    }
  }

  public final void refreshItem(BottomSheetState geoJsonWorld) {
    refreshItemWith(geoJsonWorld, getOptions());
  }

  /**
   * The old entity is removed and the slot cleared before anything is built, so a null options
   * argument or a hidden item ends with no entity rather than a stale one.
   */
  public final void refreshItemWith(BottomSheetState geoJsonWorld, LayerOptions options) {
    removeEntity(getEntityMap().get(geoJsonWorld));
    putEntity(geoJsonWorld, UNSET);
    if(options != null && geoJsonWorld.isVisible()) {
      Object mapEntity = createEntity(geoJsonWorld, geoJsonWorld.getData());
      putEntity(geoJsonWorld, mapEntity);
    }
  }

  /** Redraws, removes or registers the item depending on whether it is drawn and visible. */
  @Override
  public void update(Observable observable, Object data) {
    if(observable instanceof BottomSheetState) {
      BottomSheetState geoJsonWorld = (BottomSheetState)observable;
      // A null entry, whether never set or cleared to UNSET, counts as not registered.
      boolean isRegistered = getEntityMap().get(geoJsonWorld) != UNSET;
      if(isRegistered && geoJsonWorld.isVisible()) {
        refreshItem(geoJsonWorld);
      } else if(isRegistered && !geoJsonWorld.isVisible()) {
        removeEntity(getEntityMap().get(geoJsonWorld));
        putEntity(geoJsonWorld, UNSET);
      } else if(!isRegistered && geoJsonWorld.isVisible()) {
        // java.util.Observable skips an observer it already holds, so this path does not add a
        // second subscription for the same item; a hidden, unregistered item falls through all
        // branches and nothing happens.
        registerAndObserve(geoJsonWorld);
      }
    }
  }
}
