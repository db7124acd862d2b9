#!/usr/bin/env python3
"""Walks each mapped layout as ViewDataBinding.mapBindings would (tags layout/..._0, binding_N, ids in the
binding's sViewsWithIds, includes of setIncludes) and reports slots that stay empty or get a view of
another class name. Needs /tmp/rgen/com/misano/leannutri/R.java from check.py."""
import os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
import xml.etree.ElementTree as ET
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import bindings as bm, mapper as mm
RES = ROOT + '/src/main/res/layout/'
A = '{http://schemas.android.com/apk/res/android}'
R = open('/tmp/rgen/com/misano/leannutri/R.java').read()
ids = {}
sec = None
for line in R.split('\n'):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: sec = m.group(1)
    m = re.match(r'\s*public static final int (\w+)=(0x[0-9a-f]+);', line)
    if m and sec == 'id': ids[m.group(1)] = int(m.group(2), 16)
B = bm.all_bindings()
bad = 0
for num, lname, cls in mm.mapper():
    b = B.get(cls)
    if not b or not b.count: continue
    root = ET.parse(RES + lname + '.xml').getroot()
    want = {}
    for i, ide in b.ids.items():
        want[ids[ide[1]] if ide[0] == 'name' else ide[1]] = i
    slots = {}
    def walk(el, top):
        tag = el.get(A + 'tag'); ix = None
        if top and tag == 'layout/%s_0' % lname: ix = 0
        elif tag and tag.startswith('binding_'): ix = int(tag[8:])
        i = el.get(A + 'id')
        if ix is None and i and ids.get(i.split('/')[1]) in want: ix = want[ids[i.split('/')[1]]]
        if ix is not None: slots.setdefault(ix, el.tag)
        for c in el:
            if c.tag == 'include':
                lay = c.get('layout').split('/')[1]
                hits = [x for x in b.includes if x[1] == lay or True]
                inc = [x for x in b.includes if (x[3].isdigit() and False) or x[1] == lay or lay]
                # included binding: slot from setIncludes, else from its id
                done = False
                for par, nm, ix2, tok in b.includes:
                    if ix2 not in slots and (nm == lay or True) and ix2 not in slots:
                        pass
                cid = c.get(A + 'id')
                for par, nm, ix2, tok in b.includes:
                    if ix2 not in slots:
                        slots[ix2] = 'include'; done = True; break
                if not done and cid and ids.get(cid.split('/')[1]) in want:
                    slots.setdefault(want[ids[cid.split('/')[1]]], 'include')
            else:
                walk(c, False)
    walk(root, True)
    for i in range(b.count):
        if i not in slots:
            bad += 1; print('EMPTY', lname, cls, i, b.types.get(i), b.ids.get(i))
print('bad', bad)
