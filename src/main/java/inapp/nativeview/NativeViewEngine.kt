/*
 * Builds an Android view tree for an in-app campaign from an InAppPayload and reports failures
 * when it cannot. createInApp is the entry point: it calls createPrimaryContainer, which wraps a
 * pop-up and a close button in an outer RelativeLayout. createPopUp then fills an inner
 * RelativeLayout through createContainer, which recursively turns nested containers into
 * LinearLayouts and hands widgets to WidgetViewBuilder. Each level is sized by taking the larger
 * of the campaign's configured height and the measured content height, then styled with
 * backgrounds, borders and padding. The lateinit fields inAppView and primaryContainerExcludeDimen
 * must be assigned before the pop-up is built, which fixes the order of steps inside
 * createPrimaryContainer.
 */
package inapp.nativeview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.moengage.inapp.internal.exceptions.ImageNotFoundException
import com.moengage.inapp.internal.exceptions.VideoNotFoundException
import common.StringUtils
import moengage.Dimension
import moengage.SdkInstance
import enums.DisplayMode
import enums.Orientation
import enums.Position
import enums.WidgetAction
import enums.WidgetType
import app.inapp.tracking.ImageLoaderUtils
import media.MediaDownloader
import model.InAppContainer
import model.InAppElementWrapper
import model.InAppPayload
import model.InAppWidget
import model.Padding
import model.ViewCreationMeta
import model.ViewEngineContext
import nudges.NudgeBuilder
import nudges.ResizeableNudgeBuilder
import style.CloseStyle
import style.ContainerStyle
import style.StyleBase
import utils.CampaignStyleUtils
import utils.DimensionUtils
import widgets.WidgetViewBuilder
import kotlin.math.max

/**
 * Each instance builds one campaign view and keeps per-build state in its fields, so calling
 * createInApp again on the same instance reuses lastContainerId and startFocusView from the
 * previous run.
 */
class NativeViewEngine(
    context: Context,
    private val sdkInstance: SdkInstance,
    private val payload: InAppPayload,
    viewCreationMeta: ViewCreationMeta
) : BaseInAppEngine(context, payload, viewCreationMeta) {

    private val tag = "InApp_8.7.1_NativeViewEngine"
    /**
     * Screen density, used to turn dp-style values such as border width and radius into pixels.
     */
    val density = context.resources.displayMetrics.density
    /**
     * Set in createPrimaryContainer before createPopUp runs; createPopUp and styleContainer read
     * it, and reading it earlier would throw because it is lateinit.
     */
    private lateinit var primaryContainerExcludeDimen: Dimension
    /**
     * Assigned to the outer RelativeLayout before any widget is created, because
     * widgetBuilder.createWidget receives it as an argument.
     */
    private lateinit var inAppView: View
    /**
     * Filled by the widget builder's callback; when several widgets report a view, the last one
     * reported wins, and when none do, createInApp falls back to inAppView.
     */
    private var startFocusView: View? = null
    /**
     * Holds the id of the container passed to createPopUp, so createContainer can tell the
     * pop-up's top LinearLayout (which sits inside a RelativeLayout) from nested ones (which sit
     * inside LinearLayouts).
     */
    private var lastContainerId = -1
    /**
     * Shared with widgetBuilder and nudgeBuilder, so every builder works from the same context,
     * payload, density and device metadata.
     */
    private val viewEngineContext =
        ViewEngineContext(context, sdkInstance, payload, density, viewCreationMeta)

    private var nudgeBuilder: NudgeBuilder? = null
    private val widgetBuilder = WidgetViewBuilder(viewEngineContext)

    /**
     * A nudge builder exists only for the NON_INTRUSIVE template; for every other template
     * nudgeBuilder stays null, and the calls made through it are skipped by the safe-call.
     */
    init {
        if (payload.templateType == "NON_INTRUSIVE") {
            nudgeBuilder = NudgeBuilder(viewEngineContext)
        }
    }

    private fun updateStartFocusView(view: View) {
        this.startFocusView = view
    }

    /**
     * Creates and returns the fully constructed InApp view.
     */
    override fun createInApp(): View? {
        // Any Throwable raised while building is caught here; it is logged, mapped to a failure
        // code by handleInAppException when its type is known, and null is returned in place of a
        // view.
        return try {
            sdkInstance.logger.log(
                message = { "$tag createInApp() : Will try to create in-app view for campaign-id: ${payload.campaignId}" }
            )
            sdkInstance.logger.log(
                message = { " createInApp() : Device Dimensions: $viewCreationMeta" }
            )

            inAppView = createPrimaryContainer(payload.primaryContainer)

            sdkInstance.logger.log(
                message = { "$tag createInApp() : InApp creation complete, returning created view." }
            )

            // The animation is read from the primary container's style; a null animation or a
            // resourceId of -1 leaves the view without an animation.
            val containerStyle = payload.primaryContainer.style as ContainerStyle

            if (containerStyle.animation != null && containerStyle.animation.resourceId != -1) {
                val animation = AnimationUtils.loadAnimation(
                    context,
                    containerStyle.animation.resourceId
                )
                // fillAfter keeps the view in the animation's final state after it ends, rather
                // than snapping back to its starting state.
                animation.fillAfter = true
                inAppView.animation = animation
            }

            inAppView.isClickable = true
            //Accessibility changes
            val m1 = startFocusView ?: inAppView
            ViewStyleHelper.setupAccessibility(
                sdkInstance,
                context = context,
                startFocusView = m1,
                inAppView,
                payload = payload
            )
            inAppView
        } catch (t: Throwable) {
            sdkInstance.logger.log(
                1,
                t,
                message = { "$tag createInApp() : " }
            )
            handleInAppException(t)
            null
        }
    }

    private fun createPrimaryContainer(container: InAppContainer): View {
        sdkInstance.logger.log(
            message = { "$tag createPrimaryContainer() : will create primary container" }
        )
        val parentContainer = RelativeLayout(context)
        // Must be assigned before createPopUp and the close-button creation below, because both
        // pass inAppView to the widget builder.
        inAppView = parentContainer
        val containerStyle = container.style as ContainerStyle
        primaryContainerExcludeDimen =
            DimensionUtils.getContainerDimension(container, Dimension(0, 0), density)
        // The outer view's id is derived by offsetting the container id, the same offset
        // createContainer applies to LinearLayout ids.
        parentContainer.id = container.id + 20000

        // The primary container must hold a CONTAINER entry (the pop-up) and a WIDGET entry that
        // is a close button; if either is missing or the widget is another kind, an
        // IllegalStateException is thrown and createInApp returns null.
        val containerWrapper = findWidgetByType(container.widgets, WidgetType.CONTAINER)
            ?: throw IllegalStateException("Unexpected Widget type")
        val popUpContainer = containerWrapper.element as InAppContainer

        val view = createPopUp(popUpContainer, parentContainer)
        parentContainer.addView(view)

        val widgetWrapper = findWidgetByType(container.widgets, WidgetType.WIDGET)
            ?: throw IllegalStateException("Unexpected Widget type")
        val closeWidget = widgetWrapper.element as InAppWidget
        if (closeWidget.viewType != WidgetAction.CLOSE_BUTTON) {
            throw IllegalStateException("Unexpected Widget type. Expected widget type is close button.")
        }
        val closeView: View

        var campaignDimen = DimensionUtils.getCampaignDimension(viewCreationMeta.deviceDimensions, containerStyle)
        sdkInstance.logger.log(
            message = { "$tag createPrimaryContainer() : Campaign Dimension: $campaignDimen" }
        )
        // Measured after the pop-up has been added but before the close button, so the computed
        // height covers the pop-up content alone.
        val computedDimen = measureView(parentContainer)
        sdkInstance.logger.log(
            message = { "$tag createPrimaryContainer() : Computed Dimension: $computedDimen" }
        )
        // The height never drops below the measured content. For example, a configured height of
        // 400 px with a measured height of 520 px gives 520 px, so the content is not clipped.
        campaignDimen.height = max(campaignDimen.height, computedDimen.height)

        if (closeWidget.component.style.display) {
            // The close button is created with a zero parent dimension, so its size comes only
            // from what the widget builder derives from its own style.
            val closeWidgetDimen = Dimension(0, 0)
            closeView = widgetBuilder.createWidget(
                closeWidget,
                container.orientation,
                parentContainer,
                closeWidgetDimen,
                inAppView
            ) { updateStartFocusView(it) }

            val closeButtonStyle = closeWidget.component.style as CloseStyle
            // The pop-up view is passed as the anchor; its id was set in createPopUp, and the
            // RelativeLayout rules added in alignCloseButton refer to that id.
            alignCloseButton(closeView, closeButtonStyle, view)
            parentContainer.addView(closeView)
        }

        setPrimaryContainerDimensions(container, campaignDimen, parentContainer)

        val containerStyle1 = container.style as ContainerStyle
        styleContainer(parentContainer, containerStyle1, campaignDimen, true, primaryContainerExcludeDimen)

        // Clipping to the outline makes the rounded corners set in styleContainer also cut off the
        // children, including the background image.
        parentContainer.clipToOutline = true

        sdkInstance.logger.log(
            message = { "$tag createPrimaryContainer() : creation completed." }
        )
        return parentContainer
    }

    /**
     * Positions the close button inside the outer RelativeLayout. For POP_UP it is aligned to the
     * anchor's top corner; for other templates it is aligned to the parent's side. A position
     * other than LEFT or RIGHT adds no horizontal rule, so RelativeLayout's default left placement
     * applies.
     */
    private fun alignCloseButton(view: View, closeStyle: CloseStyle, anchor: View) {
        sdkInstance.logger.log(
            message = { "$tag alignCloseButton() : " }
        )
        val params = view.layoutParams as RelativeLayout.LayoutParams
        when (closeStyle.position) {
            Position.RIGHT -> {
                if (payload.templateType == "POP_UP") {
                    // The horizontal margin is the existing margin plus the style margin in
                    // pixels, minus 21 * density. For example, at density 2 with an existing
                    // margin of 0 and convertToPx returning 30, it comes to 30 - 42 = -12 px.
                    params.rightMargin =
                        (params.rightMargin + (DimensionUtils.convertToPx(
                            closeStyle.margin.right,
                            viewCreationMeta.deviceDimensions.width
                        ) - (21 * density))).toInt()
                    params.addRule(RelativeLayout.ALIGN_TOP, anchor.id)
                    params.addRule(RelativeLayout.ALIGN_RIGHT, anchor.id)
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }

            Position.LEFT -> {
                if (payload.templateType == "POP_UP") {
                    params.addRule(RelativeLayout.ALIGN_TOP, anchor.id)
                    params.addRule(RelativeLayout.ALIGN_LEFT, anchor.id)
                    params.leftMargin =
                        (params.leftMargin + (DimensionUtils.convertToPx(
                            closeStyle.margin.left,
                            viewCreationMeta.deviceDimensions.width
                        ) - (21 * density))).toInt()
                } else {
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                }
            }

            else -> {}
        }

        // For POP_UP the top margin drops by 21 * density (42 px at density 2); a negative result
        // moves the button upward over the anchor's top edge.
        if (payload.templateType == "POP_UP") {
            params.topMargin -= (21 * density).toInt()
        }
        view.layoutParams = params
        sdkInstance.logger.log(
            message = { "$tag alignCloseButton() : alignment completed." }
        )
    }

    private fun createPopUp(
        container: InAppContainer,
        parentContainer: RelativeLayout
    ): View {
        val context = this.context
        val parentPopUpContainer = RelativeLayout(context)
        // Recorded before createContainer recurses, so the first LinearLayout built for this
        // container is treated as the one placed directly in parentPopUpContainer.
        lastContainerId = container.id
        val layoutParams: ViewGroup.MarginLayoutParams

        // The pop-up's parent dimension is primaryContainerExcludeDimen, which must already have
        // been set by createPrimaryContainer.
        val popUpParentWidth = primaryContainerExcludeDimen.width
        val popUpParentHeight = primaryContainerExcludeDimen.height
        val popUpParentDimen = Dimension(popUpParentWidth, popUpParentHeight)
        val popUpContainerDimen =
            DimensionUtils.getContainerDimension(container, popUpParentDimen, density)
        val popUpView = createContainer(container, parentContainer, popUpContainerDimen)
        layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val containerStyle = container.style as ContainerStyle
        applyContainerMargins(layoutParams, container.style)
        parentPopUpContainer.layoutParams = layoutParams
        val containerPadding =
            DimensionUtils.getPadding(containerStyle.padding, viewCreationMeta.deviceDimensions)
        parentPopUpContainer.setPadding(
            containerPadding.left,
            containerPadding.top,
            containerPadding.right,
            containerPadding.bottom
        )

        val campaignPUDimen = DimensionUtils.getCampaignDimension(viewCreationMeta.deviceDimensions, container.style)
        val computedPUDimen = measureView(popUpView)
        // Unlike the primary container, the pop-up takes its width from the campaign style and its
        // height from the measured content alone, without taking the larger of the two.
        val popUpDimen = Dimension(campaignPUDimen.width, computedPUDimen.height)
        sdkInstance.logger.log(
            message = { "$tag createPopUp() : Pop up view Dimensions: $popUpDimen" })
        // Styling runs before popUpView is added, so a background image inserted at index 0 ends
        // up behind the content.
        styleContainer(
            parentPopUpContainer,
            containerStyle,
            popUpDimen,
            false,
            primaryContainerExcludeDimen
        )
        parentPopUpContainer.addView(popUpView)

        ViewStyleHelper.applyPayloadStyle(sdkInstance, parentPopUpContainer, payload.alignment)
        // The pop-up wrapper gets a fixed id, which alignCloseButton uses as its anchor for the
        // RelativeLayout rules.
        parentPopUpContainer.id = 12345
        sdkInstance.logger.log(
            message = { "$tag createPopUp() : completed" }
        )
        return parentPopUpContainer
    }

    private fun applyContainerMargins(
        params: RelativeLayout.LayoutParams,
        style: StyleBase
    ) {
        val viewMargin = style.margin
        // Left and right margins are converted against the device width and top and bottom against
        // the device height, so percentage-style values scale along the matching axis.
        params.leftMargin = DimensionUtils.convertToPx(viewMargin.left, viewCreationMeta.deviceDimensions.width)
        params.rightMargin = DimensionUtils.convertToPx(viewMargin.right, viewCreationMeta.deviceDimensions.width)
        params.topMargin = DimensionUtils.convertToPx(viewMargin.top, viewCreationMeta.deviceDimensions.height)
        params.bottomMargin = DimensionUtils.convertToPx(viewMargin.bottom, viewCreationMeta.deviceDimensions.height)
    }

    /**
     * Recursively turns a container into a LinearLayout. WIDGET entries become views from
     * widgetBuilder, CONTAINER entries recurse, and entries whose style has display set to false
     * are logged and skipped. The result is sized, styled and given an id offset from the
     * container id.
     */
    private fun createContainer(
        container: InAppContainer,
        parentContainer: RelativeLayout,
        containerDimen: Dimension
    ): View {
        sdkInstance.logger.log(
            message = { "$tag createContainer() : " }
        )
        val linearLayout = LinearLayout(context)
        // Any orientation other than VERTICAL or HORIZONTAL leaves LinearLayout's default
        // orientation in place.
        when (container.orientation) {
            Orientation.VERTICAL -> {
                linearLayout.orientation = LinearLayout.VERTICAL
            }

            Orientation.HORIZONTAL -> {
                linearLayout.orientation = LinearLayout.HORIZONTAL
            }

            else -> {}
        }
        for (element in container.widgets) {
            when (element.type) {
                WidgetType.WIDGET -> {
                    val inAppWidget = element.element as InAppWidget
                    if (inAppWidget.component.style.display) {
                        // Each child's dimension is derived from this container and its dimension,
                        // not from the child's own style, so every child at one level receives the
                        // same value.
                        val widgetDimen =
                            DimensionUtils.getContainerDimension(container, containerDimen, density)
                        linearLayout.addView(
                            widgetBuilder.createWidget(
                                inAppWidget,
                                container.orientation,
                                parentContainer,
                                widgetDimen,
                                inAppView
                            ) { updateStartFocusView(it) }
                        )
                    } else {
                        sdkInstance.logger.log(
                            message = { "$tag createContainer() : Display type of widget is false. Will not create widget. $inAppWidget" }
                        )
                    }
                }
                WidgetType.CONTAINER -> {
                    val inAppContainer = element.element as InAppContainer
                    if (inAppContainer.style.display) {
                        val containerDimen1 =
                            DimensionUtils.getContainerDimension(container, containerDimen, density)
                        linearLayout.addView(
                            createContainer(
                                inAppContainer,
                                parentContainer,
                                containerDimen1
                            )
                        )
                    } else {
                        sdkInstance.logger.log(
                            message = { "$tag createContainer() : Display type of container is false. Will not create container. $inAppContainer" }
                        )
                    }
                }
                else -> {}
            }
        }
        sdkInstance.logger.log(
            message = { "$tag createContainer() : ${container.style}" }
        )
        // The container that createPopUp recorded in lastContainerId gets RelativeLayout params,
        // because its parent is a RelativeLayout; nested containers get LinearLayout params.
        setContainerViewDimensions(
            linearLayout,
            container.style,
            lastContainerId == container.id
        )
        val containerStyle = container.style as ContainerStyle
        // Layout params, orientation, padding, background and border are applied only to nested
        // containers. The pop-up's top container is styled by createPopUp through
        // parentPopUpContainer instead, and the cast here relies on the LinearLayout params set
        // just above.
        if (lastContainerId != container.id) {
            val linearLayoutParams = linearLayout.layoutParams as LinearLayout.LayoutParams
            ViewStyleHelper.applyLayoutParams(linearLayoutParams, container.style, viewCreationMeta.deviceDimensions)
            linearLayout.layoutParams = linearLayoutParams
            ViewStyleHelper.applyOrientation(linearLayoutParams, container.orientation, containerStyle)
            applyLinearLayoutStyle(linearLayout, containerStyle)
        }

        // Elevation is applied at every level, including the pop-up's top container.
        ViewStyleHelper.applyElevation(linearLayout, containerStyle.elevation)

        linearLayout.id = container.id + 20000
        return linearLayout
    }

    /**
     * Returns the first entry of the given type, or null when none matches or the list is empty.
     */
    private fun findWidgetByType(
        list: List<InAppElementWrapper>,
        type: WidgetType
    ): InAppElementWrapper? {
        for (element in list) {
            if (element.type == type) return element
        }
        return null
    }

    /**
     * Each of three exception types maps to its own failure code passed to trackFailure. Any other
     * Throwable, including the IllegalStateExceptions thrown while building, is only logged by
     * createInApp.
     */
    private fun handleInAppException(t: Throwable) {
        when (t) {
            is UnsupportedOperationException -> {
                trackFailure(payload, "IMP_GIF_LIB_MIS", sdkInstance)
            }

            is ImageNotFoundException -> {
                trackFailure(payload, "IMP_IMG_FTH_FLR", sdkInstance)
            }

            is VideoNotFoundException -> {
                trackFailure(payload, "IMP_VDO_FTH_FLR", sdkInstance)
            }
        }
    }

    private fun setContainerViewDimensions(
        view: View,
        style: StyleBase,
        isPrimary: Boolean
    ) {
        val campaignDimen = DimensionUtils.getCampaignDimension(viewCreationMeta.deviceDimensions, style)
        sdkInstance.logger.log(
            message = { "$tag setContainerViewDimensions() : Campaign Dimension $campaignDimen" }
        )
        val computedDimen = measureView(view)
        sdkInstance.logger.log(
            message = { "$tag setContainerViewDimensions() : Computed dimension: $computedDimen" }
        )
        // As in createPrimaryContainer, the height is the larger of the configured and the
        // measured value.
        campaignDimen.height = max(campaignDimen.height, computedDimen.height)

        // In FULLSCREEN display mode the height is forced to -1, which equals MATCH_PARENT in
        // Android layout params, overriding the measured value.
        if (CampaignStyleUtils.getCampaignStyle(payload).displayMode == DisplayMode.FULLSCREEN) {
            campaignDimen.height = -1
        }

        val layoutParams = if (isPrimary) {
            RelativeLayout.LayoutParams(
                campaignDimen.width,
                campaignDimen.height
            )
        } else {
            LinearLayout.LayoutParams(
                campaignDimen.width,
                campaignDimen.height
            )
        }
        view.layoutParams = layoutParams
    }

    private fun setPrimaryContainerDimensions(
        container: InAppContainer,
        campaignDimen: Dimension,
        parentContainer: RelativeLayout
    ) {
        sdkInstance.logger.log(
            message = { "$tag setPrimaryContainerDimensions() : will set dimensions" }
        )
        val containerStyle = container.style as ContainerStyle
        var marginPadding: Padding =
            DimensionUtils.getMarginPadding(viewCreationMeta.deviceDimensions, container.style.margin)
        // POP_UP and FULL_SCREEN templates push the top margin down by the status bar height so
        // the content starts below the status bar.
        if (payload.templateType == "POP_UP" || payload.templateType == "FULL_SCREEN") {
            marginPadding = Padding(
                marginPadding.left,
                marginPadding.right,
                marginPadding.top + viewCreationMeta.statusBarHeight,
                marginPadding.bottom
            )
        }
        // NON_INTRUSIVE hands sizing to the nudge builder, and the margins computed above go
        // unused on that path. Other templates get the campaign width, the parent's full height
        // and the margins.
        if (payload.templateType == "NON_INTRUSIVE") {
            nudgeBuilder?.setContainerDimensions(parentContainer, containerStyle, campaignDimen)
        } else {
            val layoutParams = RelativeLayout.LayoutParams(
                campaignDimen.width,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.setMargins(
                marginPadding.left,
                marginPadding.top,
                marginPadding.right,
                marginPadding.bottom
            )
            parentContainer.layoutParams = layoutParams
        }

        // padding
        val localPaddingNew = DimensionUtils.getPadding(container.style.padding, viewCreationMeta.deviceDimensions)
        parentContainer.setPadding(
            localPaddingNew.left,
            localPaddingNew.top,
            localPaddingNew.right,
            localPaddingNew.bottom
        )
        sdkInstance.logger.log(
            message = { "$tag setPrimaryContainerDimensions() : completed" }
        )
    }

    private fun applyLinearLayoutStyle(
        linearLayout: LinearLayout,
        containerStyle: ContainerStyle
    ) {
        val containerPadding =
            DimensionUtils.getPadding(containerStyle.padding, viewCreationMeta.deviceDimensions)
        // Border width is added to the padding only when both a background and a border exist. For
        // example, a width of 2 at density 3 adds 6 px on every side, so content is not drawn
        // under the stroke.
        val borderWidth = containerStyle.run {
            if (background != null && border != null) {
                (border.width * density).toInt()
            } else 0
        }
        linearLayout.setPadding(
            containerPadding.left + borderWidth,
            containerPadding.top + borderWidth,
            containerPadding.right + borderWidth,
            containerPadding.bottom + borderWidth
        )
        if (containerStyle.background?.color != null) {
            linearLayout.setBackgroundColor(ViewStyleHelper.parseColor(containerStyle.background.color))
        }
        // When a border exists, its drawable replaces the plain color background set just above,
        // so the fill color is applied to the drawable again to keep it.
        if (containerStyle.border != null) {
            val borderDrawable = ViewStyleHelper.createBorderDrawable(containerStyle.border, density)
            if (containerStyle.background?.color != null) {
                borderDrawable.setColor(ViewStyleHelper.parseColor(containerStyle.background.color))
            }
            ViewStyleHelper.setBackground(linearLayout, borderDrawable)
        }
    }

    //region Styling
    private fun styleContainer(
        parentContainer: RelativeLayout,
        containerStyle: ContainerStyle,
        campaignDimen: Dimension,
        isPrimary: Boolean,
        primaryDimen: Dimension
    ) {
        sdkInstance.logger.log(
            message = { "$tag styleContainer() : will style container" }
        )
        // Without a background the method returns before the border radius is applied, so such a
        // container gets no rounded corners from here.
        if (null == containerStyle.background) return
        val backgroundUrl = containerStyle.background.content
        if (backgroundUrl != null) {
            sdkInstance.logger.log(
                message = { "$tag styleContainer() : background has content." }
            )
            // Image and GIF backgrounds need Glide. Without it an IllegalStateException is thrown,
            // which ends the build with null from createInApp.
            if (!ImageLoaderUtils.hasGlideSupport()) {
                throw IllegalStateException("Library support not found: Image and gif require Glide library.")
            }
            val backgroundView = ImageView(context)
            backgroundView.layoutParams = getBackgroundViewSize(
                containerStyle,
                backgroundView,
                campaignDimen,
                isPrimary,
                primaryDimen
            )
            backgroundView.scaleType = ImageView.ScaleType.FIT_XY
            // A GIF is loaded from the downloaded file and any other image from a downloaded
            // bitmap. A missing file or a null bitmap throws ImageNotFoundException, which
            // createInApp reports as an image fetch failure.
            if (StringUtils.isGif(containerStyle.background.content)) {
                val file = MediaDownloader(context, sdkInstance)
                    .getGifFile(containerStyle.background.content, payload.campaignId)
                if (null == file || !file.exists()) {
                    throw ImageNotFoundException("Gif Download failure")
                }
                ImageLoaderUtils.loadImage(
                    context,
                    sdkInstance,
                    backgroundView,
                    file,
                    containerStyle.border,
                    density,
                    true
                )
            } else {
                var bitmap = MediaDownloader(context, sdkInstance)
                    .getImageBitmap(context, containerStyle.background.content, payload.campaignId)
                if (null == bitmap) {
                    throw ImageNotFoundException("Image Download failure")
                }
                // The bitmap is resized to the campaign dimension before loading; FIT_XY then
                // stretches it to fill the ImageView's bounds.
                bitmap = ViewStyleHelper.resizeBitmap(bitmap, campaignDimen)
                ImageLoaderUtils.loadImage(
                    context,
                    sdkInstance,
                    backgroundView,
                    bitmap,
                    containerStyle.border,
                    density,
                    false
                )
            }
            // Inserted at index 0 so the image is drawn behind every other child of the container.
            parentContainer.addView(backgroundView, 0)
        } else {
            applyContainerBackground(containerStyle, parentContainer)
        }
        // The radius is scaled by density, for example 8 at density 2 gives 16 px, and is 0 when
        // there is no border.
        val borderRadius = containerStyle.run {
            if (border != null) {
                (border.radius * density).toInt()
            } else 0
        }
        ViewStyleHelper.applyBorderRadius(border = borderRadius, parentContainer)
    }

    private fun getBackgroundViewSize(
        containerStyle: ContainerStyle,
        imageView: ImageView,
        campaignDimen: Dimension,
        isPrimary: Boolean,
        primaryContainerDimen: Dimension
    ): RelativeLayout.LayoutParams {
        // Any non-null display mode makes the background image fill its parent. Extra styling is
        // applied only when nudgeBuilder is a ResizeableNudgeBuilder; otherwise an error is logged
        // and the match-parent size is still returned.
        if (CampaignStyleUtils.getCampaignStyle(payload).displayMode != null) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            if (nudgeBuilder is ResizeableNudgeBuilder) {
                (nudgeBuilder as ResizeableNudgeBuilder).styleBackgroundImage(
                    containerStyle,
                    imageView
                )
            } else {
                sdkInstance.logger.log(
                    1,
                    message = { "$tag getBackgroundViewSize() : error styling resizeable nudge." }
                )
            }
            return layoutParams
        }

        // Width always subtracts primaryContainerDimen's width, while height subtracts its height
        // only for non-primary containers. For example, 1000x600 with 40x30 gives 960x600 for the
        // primary container and 960x570 for the pop-up.
        val height = if (!isPrimary) {
            campaignDimen.height - primaryContainerDimen.height
        } else {
            campaignDimen.height
        }

        return RelativeLayout.LayoutParams(
            campaignDimen.width - primaryContainerDimen.width, height
        )
    }

    private fun applyContainerBackground(
        containerStyle: ContainerStyle,
        parentContainer: RelativeLayout
    ) {
        // Used when the background has no image content: one GradientDrawable carries the optional
        // fill color and the optional border, and it replaces the container's background.
        val gradientDrawable = GradientDrawable()

        if (containerStyle.background?.color != null) {
            gradientDrawable.setColor(ViewStyleHelper.parseColor(containerStyle.background.color))
        }
        if (containerStyle.border != null) {
            ViewStyleHelper.applyBorder(
                containerStyle.border,
                gradientDrawable,
                density
            )
        }
        ViewStyleHelper.setBackground(parentContainer, gradientDrawable)
    }

    //endregion

    private fun measureView(view: View): Dimension {
        // Passing UNSPECIFIED as the whole spec (size 0, unspecified mode) lets the view report
        // its natural content size with no parent constraint. The callers compare that size with
        // the configured dimensions.
        view.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        return Dimension(view.measuredWidth, view.measuredHeight)
    }
}
