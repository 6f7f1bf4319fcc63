package unnamed;

import java.util.ArrayList;

import org.bluray.system.RegisterAccess;

/**
 * Slot controller for a scene. Each slot owns a block of six general-purpose registers starting at
 * ProgramRegisters.getBase() + slotIndex * 6, and the offsets select registers inside that block.
 * For example, base 100, slot 2 and idleOffset 1 give register 113.
 */
public class SceneController extends SceneBase {
	
	/*
	 * Register offsets within the block of six registers of each slot.
	 */
	protected int maxOffset = 0;
	protected int idleOffset = 1;
	protected int countOffset = 2;
	
	/**
	 * The slots.
	 */
	protected PlaybackSlot[] slots;
	/**
	 * The slotList.
	 */
	public static ArrayList slotList;
	
	/**
	 * Returns the current.
	 * @return Scene
	 */
	public Scene getCurrent() {
		// This throws when loadSlots has not built the slots or when the register index lies
		// outside the array.
		return slots[ProgramRegisters.getIndex()];
	}

	/**
	 * Builds the slot array from the registered playlist slots.
	 */
	public void loadSlots() {
		// slotList is static and createSlot fills it for every type 114 descriptor. It is dropped
		// once the slots are taken, so the next controller starts a list of its own.
		if (slotList != null && !slotList.isEmpty()) {
			setSlotCount(slotList.size());
			slots = new PlaybackSlot[slotList.size()];
			for (int i = 0; i < slotList.size(); i++) {
				slots[i] = (PlaybackSlot) slotList.get(i);
				// initSlot works on the slot named by the register index, so the index is pointed
				// at each slot in turn. It is left at 0 afterwards.
				ProgramRegisters.setIndex(slots[i].getDescriptor().getIndex());
				initSlot();
			}
			ProgramRegisters.setIndex(0);
			slotList = null;
		} else {
			setSlotCount(0);
		}
	}

	/**
	 * Returns the currentHandle.
	 * @return Playable
	 */
	public Playable getCurrentHandle() {
		return slots[ProgramRegisters.getIndex()];
	}

	/**
	 * Returns the current index.
	 * @return int
	 */
	public int getCurrentIndex() {
		return ProgramRegisters.getIndex();
	}

	/**
	 * Returns the item.
	 * @param index
	 * @return Scene
	 */
	public Scene getItem(int index) {
		// Negative indexes are not checked here.
		if (slots != null && slots.length > index) {
			return slots[index];
		}
		return null;
	}

	/**
	 * Applies the all.
	 * @param visitor
	 */
	public void applyAll(SlotVisitor visitor) {
		// Only type 114 slots are visited, which are the ones createSlot builds as PlaybackSlot.
		Slot[] found = slotsOfType((byte) 114);
		for (int i = 0; i < found.length; i++) {
			applySlot(found[i], visitor);
		}
	}

	/**
	 * Returns the gameContext.
	 * @return GameState
	 */
	public GameState getGameContext() {
		return getSceneState();
	}

	/**
	 * Sets the active.
	 * @param active
	 */
	public void setActive(boolean active) {
		this.activate(active);
	}

	/**
	 * Returns whether the current scene is visible.
	 */
	public boolean isReady() {
		return getCurrent().isVisible();
	}

	/**
	 * Resets the slots and registers when the scene is entered.
	 */
	public void enterScene() {
		pending = getPending();
		// The scene is reset when the pending target has no slot or the game is reset. Slots,
		// saved state and registers are cleared before the base class enters.
		if (lookupSlot(pending.getIndex()) == null || game.isReset()) {
			clearSlots();
			restoreAll();
			clearRegisters();
		}
		super.enterScene();
	}

	public void onCreate() {
		super.onCreate();
		// The status timer exists only in mode 1.
		if (getSceneState().getMode() == 1) {
			statusTimer = new StatusTimer(this, game);
		}
	}

	/**
	 * Starts the pending playback when the scene is open and updates the handler mode.
	 */
	public void onUpdate() {
		// The menu starts playing only when the scene is open, the registers are active and
		// nothing is playing. Mode 1 positions the menu by index, and other modes position it by
		// selection.
		if (isOpen()) {
			activate(false);
			if (ProgramRegisters.isActive()) {
				if (game.getPlayer().getCurrentMedia() == null) {
					switch (getSceneState().getMode()) {
						case 1:
							game.menu.setIndex(ProgramRegisters.getIndex());
							break;
						default:
							game.menu.setSelection(ProgramRegisters.getIndex());
							break;
					}
					game.controls.setSelection(1);
					game.getPlayer().play(game.menu);
				}
			}
		}
		// The handler mode is updated on every call, whether the scene is open or not.
		if (game.isPaused()) {
			getHandler().setMode(0);
		} else {
			getHandler().setMode(2);
		}
	}

	/**
	 * Activates the slot with the given index.
	 * @param i
	 */
	public void activate(int i) {
		clearSlots();
		stop();
		updateFocus();
		// The dirty flag is cleared before commit. Otherwise the slot is shown with index i.
		if (getPopup() != null && ProgramRegisters.needsReload()) {
			ProgramRegisters.setDirty(false);
			commit();
		} else {
			showSlot(1, 1, i);
		}
	}

	/**
	 * Commits the popup or advances the current scene.
	 */
	protected void onFocus() {
		stop();
		updateFocus();
		if (getPopup() != null && ProgramRegisters.needsReload()) {
			ProgramRegisters.setDirty(false);
			commit();
		} else {
			getCurrent().advance();
		}
	}

	/**
	 * Updates the focus.
	 */
	protected void updateFocus() {
		// Only the three French variants touch the dirty flag, and for other languages it keeps
		// its value. It is set when slot 0's idle register still holds -1, which is the value
		// clearRegisters writes.
		if (game.getLanguage() == Language.FRENCH
				|| game.getLanguage() == Language.PARISIAN_FRENCH
				|| game.getLanguage() == Language.CANADIAN_FRENCH) {
			if (ProgramRegisters.getIndex() == 0
					&& RegisterAccess.getInstance().getGPR(ProgramRegisters.getBase() + ProgramRegisters.getIndex() * 6 + idleOffset)
							== -1) {
				ProgramRegisters.setDirty(true);
			} else {
				ProgramRegisters.setDirty(false);
			}
		}
	}

	/**
	 * Creates the slot for the given descriptor type.
	 * @param descriptor
	 */
	protected Slot createSlot(SlotDescriptor descriptor) {
		// The first matching branch wins, and unlisted types get a DefaultSlot.
		if (descriptor.getType() == 3
				|| descriptor.getType() == 110
				|| descriptor.getType() == 14) {
			return new ErrorSlot(this, getSceneState(), descriptor, descriptor);
		} else if (descriptor.getType() == 28) {
			return new TitleSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 11) {
			return new StartTransitionSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 109) {
			return new MenuSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 111) {
			return new PopupSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 5) {
			return new DefaultSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 8) {
			return new StillSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 102) {
			return new ChoiceSlot(getSceneState(), descriptor, this);
		} else if (descriptor.getType() == 61
				|| descriptor.getType() == 63) {
			return new LoopSlot(getSceneState(), descriptor, this);
		} else if (descriptor.getType() == 7
				|| descriptor.getType() == 102
				|| descriptor.getType() == 13
				|| descriptor.getType() == 23) {
			return new ButtonSlot(getSceneState(), descriptor, this);
		} else if (descriptor.getType() == 24) {
			return new OverlaySlot(getSceneState(), descriptor, this);
		} else if (descriptor.getType() == 9) {
			return new AudioSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 104
				|| descriptor.getType() == 105
				|| descriptor.getType() == 106
				|| descriptor.getType() == 107) {
			// Types 104 to 107 yield a ResumeSlot only in modes 0 and 2.
			if (getSceneState().getMode() == 0
					|| getSceneState().getMode() == 2) {
				return new ResumeSlot(getSceneState(), descriptor);
			} else {
				return new NullSlot(getSceneState(), descriptor);
			}
		} else if (descriptor.getType() == 112
				|| descriptor.getType() == 15) {
			return new NullSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 17) {
			return new TextSlot(getSceneState(), descriptor);
		} else if (descriptor.getType() == 114) {
			// Its registers start at base + index * 6, the same block layout that clearRegisters
			// and updateFocus use.
			Slot slot = new PlaybackSlot(getGameContext(), descriptor, this, ProgramRegisters.getBase() + descriptor.getIndex() * 6);
			slot.setListener(new FinishListener(this));
			// slotList is created on the first type 114 descriptor.
			if (slotList == null) {
				slotList = new ArrayList();
			}
			slotList.add(slot);
			return slot;
		} else {
			return new DefaultSlot(getSceneState(), descriptor);
		}
	}

	/**
	 * Returns the slot.
	 * @param type
	 * @param index
	 * @return Slot
	 */
	public Slot findSlot(byte type, int index) {
		Slot[] found = slotsOfType(type);
		for (int i = 0; i < found.length; i++) {
			if (found[i].getDescriptor().getIndex() == index) {
				return found[i];
			}
		}
		return null;
	}

	/**
	 * Selects the slot of the pending target.
	 */
	public void commitSelection() {
		Target target = getPending();
		select(true, lookupSlot(target.getIndex()).getDescriptor().getIndex());
		getGameContext().clearPlayback();
		initSlot();
		getSlotState();
	}

	/**
	 * Returns whether the scene can be left.
	 */
	public boolean canLeave() {
		// Leaving is allowed while closing or when the current scene is hidden.
		return isClosing() || !isReady();
	}

	/**
	 * Stores the focus state in the current scene, the game and the provider.
	 */
	protected void saveState() {
		// The same focus values go to the current scene, the game state and the shared provider,
		// so each keeps a matching copy. dirty is cleared only after all the writes.
		int focusX = getFocusX();
		int focusY = getFocusY();
		boolean focused = isFocused();
		getCurrent().setX(focusX);
		getCurrent().setY(focusY);
		getCurrent().setFocused(focused);
		getSceneState().setScrollY(focusY);
		getSceneState().setFocused(focused);
		PlayerProvider.getProvider().setFocusX(focusX);
		PlayerProvider.getProvider().setFocusY(focusY);
		PlayerProvider.getProvider().setFocused(focused);
		dirty = false;
	}

	/**
	 * Invalidates the saved state.
	 */
	public void markDirty() {
		ProgramRegisters.setDirty(true);
	}

	/**
	 * Switches to the slot with the given index.
	 * @param force
	 * @param index
	 */
	public void select(boolean force, int index) {
		ProgramRegisters.setForced(force);
		// Selecting the current index only refreshes the display.
		if (ProgramRegisters.getIndex() != index) {
			switch (getSceneState().getMode()) {
				case 0:
				case 2:
					clearRegisters();
					break;
			}
			// Both the target slot and the outgoing slot are reset.
			slots[index].resetState();
			slots[ProgramRegisters.getIndex()].resetState();
			// Scroll and focus are applied while the index still names the outgoing slot, so in
			// non-direct mode getCurrentHandle reads the old slot's values.
			if (isDirect()) {
				scrollTo(index, ProgramRegisters.getRegisterSet().getPosition());
				applyTo(
					slots[index],
					PlayerProvider.getProvider().getFocusY(),
					!PlayerProvider.getProvider().isFocused());
			} else {
				scrollTo(index, game.getPosition());
				applyTo(slots[index], getCurrentHandle().getY(), !getCurrentHandle().isFocused());
			}
			// Only at this point does the index move to the new slot.
			ProgramRegisters.setIndex(index);
			game.setLastX(getLastX());
			game.setLastY(getLastY());
			if (getGameContext().menu != null) {
				if (getGameContext().menu.getCurrent() instanceof MenuScene) {
					if (((MenuScene) getGameContext().menu.getCurrent()).getTarget()
							!= null) {
						((MenuScene) getGameContext().menu.getCurrent())
							.getTarget()
							.reset();
					}
				}
			}
			if (getGameContext().timeline != null) {
				if (getGameContext().timeline.getCurrent() != null) {
					((Subtitles) getGameContext().timeline.getCurrent()).reset();
				}
			}
		} else {
			getGameContext().refreshDisplay();
		}
	}

	/**
	 * Resets the registers of every slot.
	 */
	public void clearRegisters() {
		// getLastIndex is -1 when there are no slots, so nothing is written in that case.
		for (int i = 0; i <= getLastIndex(); i++) {
			// Each slot gets its idle register set to -1, its max register set with all bits on,
			// and its count register set to 0.
			RegisterAccess.getInstance().setGPR(ProgramRegisters.getBase() + i * 6 + idleOffset, -1);
			RegisterAccess.getInstance().setGPR(ProgramRegisters.getBase() + i * 6 + maxOffset, 0xffffffff);
			RegisterAccess.getInstance().setGPR(ProgramRegisters.getBase() + i * 6 + countOffset, 0);
		}
	}

	/**
	 * Clears playback and registers, then activates the next slot.
	 */
	public void resetSlot() {
		getGameContext().clearPlayback();
		clearRegisters();
		activate(getCurrentHandle().getNextIndex());
	}

	/**
	 * Clears playback, then activates the next slot.
	 */
	public void refreshAll() {
		getGameContext().clearPlayback();
		activate(getCurrentHandle().getNextIndex());
	}

	/**
	 * Playback is cleared here and again inside refreshAll.
	 */
	public void refreshAndReset() {
		getGameContext().clearPlayback();
		refreshAll();
	}

	/**
	 * This follows the same pattern with resetSlot, which also clears the registers.
	 */
	public void resetAndRefresh() {
		getGameContext().clearPlayback();
		resetSlot();
	}

	/**
	 * Returns the lastIndex.
	 * @return int
	 */
	public int getLastIndex() {
		return (slots != null) ? slots.length - 1 : -1;
	}

	/**
	 * Selects the menu item with the given index.
	 */
	public void selectItem(int index) {
		applyItems(game.menu);
		game.menu.setIndex(index);
		if (getSceneState().getMode() == 1) {
			game.controls.setSelection(game.findSlot(game.controls, game.menu));
		}
		activate(false);
	}

	/**
	 * Scrolls the list of the target slot.
	 * @param target
	 * @param y
	 */
	public void scrollTo(int target, int y) {
		ListController list = getListController();
		// The list controller acts on the slot named by the register index, so the index is
		// switched to the target for the call and restored afterwards.
		int oldIndex = ProgramRegisters.getIndex();
		ProgramRegisters.setIndex(target);
		list.scrollTo(y);
		ProgramRegisters.setIndex(oldIndex);
	}

	/**
	 * Sets the list focus of the given slot.
	 * @param slot
	 * @param y
	 * @param down
	 */
	public void applyTo(Slot slot, int y, boolean down) {
		ListController list = getListController();
		int oldIndex = ProgramRegisters.getIndex();
		ProgramRegisters.setIndex(slot.getDescriptor().getIndex());
		list.setFocus(y, down);
		ProgramRegisters.setIndex(oldIndex);
	}

	/**
	 * Stores the position in the register set unless direct.
	 */
	public void focusIndex(int index) {
		// In direct mode the register set position is left as it is, and select reads it in that
		// mode.
		if (!isDirect()) {
			ProgramRegisters.getRegisterSet().setPosition(index);
		}
	}

	/**
	 * Finds the audio slot for the given code and language.
	 * @param isDefault
	 * @param code
	 * @param language
	 */
	public Slot findSlotByLanguage(boolean isDefault, int code, Language language) {
		Slot slot = findSlot((byte) 9, code, language);
		// The lookup runs first, but its result is dropped while pending for a non-default request
		// in French or Parisian French. Canadian French is not part of this check.
		if (ProgramRegisters.isPending()
				&& !isDefault
				&& (language.equals(Language.FRENCH) || language.equals(Language.PARISIAN_FRENCH))) {
			return null;
		}
		// The listener is attached only to a slot that was found.
		if (slot != null) {
			slot.setListener(new SelectListener(this));
		}
		return slot;
	}
}
