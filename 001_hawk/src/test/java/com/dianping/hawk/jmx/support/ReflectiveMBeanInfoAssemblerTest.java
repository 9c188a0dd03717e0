/*
 * Checks how ReflectiveMBeanInfoAssembler turns a bean's getters into attributes and its public
 * methods into operations. Ignore, or MBeanMeta with ignore set, keeps a member out. MBeanMeta
 * order sorts the lists.
 */
package com.dianping.hawk.jmx.support;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanFeatureInfo;
import javax.management.modelmbean.ModelMBeanInfo;

import org.junit.Test;

public class ReflectiveMBeanInfoAssemblerTest {

	/**
	 * Every method returns 0 or does nothing; only the annotations and names matter to the
	 * assembler.
	 */
	public static class Bean {
		@MBeanMeta(order = 2)
		public int getAlpha() {
			return 0;
		}

		@MBeanMeta(order = 1)
		public int getBeta() {
			return 0;
		}

		public int getGamma() {
			return 0;
		}

		@Ignore
		public int getHidden() {
			return 0;
		}

		public int getSecret() {
			return 0;
		}

		/**
		 * Ignoring just the setter drops the whole secret attribute, yet getSecret is still listed
		 * among the operations.
		 */
		@MBeanMeta(ignore = true)
		public void setSecret(int secret) {
		}

		@MBeanMeta(order = -1)
		public void stop() {
		}

		public void reset() {
		}

		@Ignore
		public void drop() {
		}

		@MBeanMeta(ignore = true)
		public void purge() {
		}
	}

	private static List<String> names(MBeanFeatureInfo[] infos) {
		List<String> names = new ArrayList<String>();
		for (MBeanFeatureInfo info : infos) {
			names.add(info.getName());
		}
		return names;
	}

	@Test
	public void annotationsHideAndOrderAttributesAndOperations() throws Exception {
		ModelMBeanInfo info = new ReflectiveMBeanInfoAssembler().getMBeanInfo(new Bean(), "bean");

		// Hidden is gone; gamma has no order and still precedes beta (1) and alpha (2), as if it
		// ranked 0.
		assertEquals("[gamma, beta, alpha]", names(info.getAttributes()).toString());
		// stop (-1) leads and the unannotated getGamma, getSecret and reset sit before getBeta
		// (1). setSecret, drop and purge are absent.
		assertEquals("[stop, getGamma, getSecret, reset, getBeta, getAlpha]", names(info.getOperations()).toString());
		// Index 1 is getGamma; a getter listed as an operation carries the descriptor role
		// "getter".
		assertEquals("getter", ((javax.management.modelmbean.ModelMBeanOperationInfo) info.getOperations()[1])
				.getDescriptor().getFieldValue("role"));
	}
}
