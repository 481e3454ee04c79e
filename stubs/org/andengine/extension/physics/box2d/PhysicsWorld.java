/* Stand-in for AndEngine's Box2D extension: a libGDX World stepped in fixed steps as an update handler. */
package org.andengine.extension.physics.box2d;

import java.util.ArrayList;

import org.andengine.engine.handler.IUpdateHandler;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

public abstract class PhysicsWorld implements IUpdateHandler {
	static final float PIXELS_PER_METER = 32f;

	private final World mWorld; // its static initialiser loads the gdx-box2d natives
	private final float mStep;
	private final int mVelocityIterations;
	private final int mPositionIterations;
	private float mAccumulator;
	private ContactListener mContactListener;
	private final ArrayList<PhysicsConnector> mConnectors = new ArrayList<PhysicsConnector>();
	// Fixture pairs (A, B) whose contact began during the current step.
	private final ArrayList<Fixture> mBegun = new ArrayList<Fixture>();

	protected PhysicsWorld(int pStepsPerSecond, Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		mWorld = new World(pGravity, pAllowSleep);
		mStep = 1f / pStepsPerSecond;
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
		// The game's listener may change bodies, which Box2D forbids during the step: record the
		// begun contacts here and hand them over after the step.
		mWorld.setContactListener(new ContactListener() {
			public void beginContact(Contact pContact) {
				mBegun.add(pContact.getFixtureA());
				mBegun.add(pContact.getFixtureB());
			}
			public void endContact(Contact pContact) {}
			public void preSolve(Contact pContact, Manifold pOldManifold) {}
			public void postSolve(Contact pContact, ContactImpulse pImpulse) {}
		});
	}

	/**
	 * AndEngine registers the listener on the World itself, so Box2D calls all four callbacks
	 * inside the step; here only beginContact reaches it, after each step, and endContact,
	 * preSolve and postSolve never do.
	 */
	public void setContactListener(ContactListener pContactListener) {
		mContactListener = pContactListener;
	}

	public Body createBody(BodyDef pBodyDef) {
		return mWorld.createBody(pBodyDef);
	}

	public void registerPhysicsConnector(PhysicsConnector pConnector) {
		mConnectors.add(pConnector);
	}

	public void clearPhysicsConnectors() {
		mConnectors.clear();
	}

	public void dispose() {
		mWorld.dispose();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		mAccumulator += pSecondsElapsed;
		// Steps as many times as the accumulated time allows, with no cap per update, unlike
		// AndEngine's FixedStepPhysicsWorld, which limits the steps taken in one update.
		while (mAccumulator >= mStep) {
			mWorld.step(mStep, mVelocityIterations, mPositionIterations);
			mAccumulator -= mStep;
			for (int i = 0; i < mBegun.size(); i += 2) {
				// Looked up again each time: a previous callback may have destroyed bodies.
				Contact contact = findContact(mBegun.get(i), mBegun.get(i + 1));
				if (contact != null && mContactListener != null) {
					mContactListener.beginContact(contact);
				}
			}
			mBegun.clear();
		}
		for (int i = 0; i < mConnectors.size(); i++) {
			mConnectors.get(i).update();
		}
	}

	private Contact findContact(Fixture pA, Fixture pB) {
		Array<Contact> contacts = mWorld.getContactList();
		for (int i = 0; i < contacts.size; i++) {
			Contact contact = contacts.get(i);
			if (contact.getFixtureA() == pA && contact.getFixtureB() == pB && contact.isTouching()) {
				return contact;
			}
		}
		return null;
	}

	@Override
	public void reset() {
		mAccumulator = 0;
	}
}
